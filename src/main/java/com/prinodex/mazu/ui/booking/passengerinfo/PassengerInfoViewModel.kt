package com.prinodex.mazu.ui.booking.passengerinfo

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.booking.passenger2.ContactState
import app.booking.passenger2.PassengerDetailsViewModel
import app.booking.passenger2.PassengerInfoViewModel2
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.data.repository.BookingRepository
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The booking passenger-information step: the form of the current passenger, the contact form and
 * the member's details. Every click of the forms reaches the screen through nextPassengerButton as
 * the clicked view's id.
 */
class PassengerInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val schedulerProvider: SchedulerProvider,
    private val dispatchers: DispatcherProvider,
    private val bookingRepository: BookingRepository,
    private val cartRepository: CartRepository,
    private val obtenixRepository: ObtenixRepository,
    private val utilRepository: UtilitiesRepository,
    private val passengerInfoFragData: PassengerInfoFragData,
    private val tracker: AnalyticsTracker,
    private val languageChanger: ContextFactory
) : BaseViewModel() {

    val nextPassengerButton = SingleEventLiveData<Int>()

    /** Clicks of the additional-contact rows. */
    val passengerEvent = SingleEventLiveData<PassengerInfoAction>()

    val contactState = ContactState(nextPassengerButton, passengerEvent)

    val viewState = PassengerInfoViewModel2(
        schedulerProvider, nextPassengerButton, bookingRepository, errorEvent, languageChanger
    )

    /** The same passenger form as viewState, under the name the member layout reads. */
    val passengerInfoViewModel2: PassengerInfoViewModel2 get() = viewState

    val passengerDetailsViewModel = PassengerDetailsViewModel()

    val loadingVisible = MutableLiveData(false)
    val mazuButtonVisible = MutableStateFlow(true)
    val passengerContainerVisible = MutableStateFlow(true)

    fun onClick(v: View) {
        nextPassengerButton.value = v.id
    }
}
