package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.completed.ResendReceiptViewModel
import com.prinodex.mazu.ui.mytrip.completed.ResendReceiptViewModel.ResendEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The receipt resend of an unknown checkout shows the backend's error, and an added address's repeated remove event leaves the list as it was, through ResendReceiptViewModel as App's Koin builds it (the resend itself: TripExtrasPaymentScreenTest). */
@RunWith(RobolectricTestRunner::class)
class ReceiptResendTest {
    @get:Rule
    val backend = BackendRule()

    private val trip = MyTripViewModel()

    /** Sends the receipt of [checkoutId] to one address and returns the screen's events. */
    private fun resend(checkoutId: String): List<ResendEvent> {
        val viewModel: ResendReceiptViewModel = GlobalContext.get().get { parametersOf(checkoutId, trip) }
        val events = mutableListOf<ResendEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.actionFlow.collect { events += it } }
        viewModel.emailFields.value.single().second.text.value = "dawei.chen@example.com"
        viewModel.submitButton.onClick()
        idleUntil { events.isNotEmpty() }
        return events
    }

    private fun openTrip() {
        val repository: MyTripRepository = GlobalContext.get().get()
        trip.tripTokenLive.value = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
    }

    @Test
    fun anUnknownCheckoutShowsTheBackendsError() {
        openTrip()
        val event = resend("CO999").single() as ResendEvent.OnAPIError
        assertEquals("03202", event.message.jxErrorCode)
    }

    @Test
    fun anAddedAddressRemovedTwiceLeavesTheFirstOne() {
        val viewModel: ResendReceiptViewModel = GlobalContext.get().get { parametersOf("CO999", trip) }
        viewModel.addEmail()
        val added = viewModel.emailFields.value.last().first
        viewModel.removeEmail(added)
        viewModel.removeEmail(added)
        assertEquals(1, viewModel.emailFields.value.size)
    }
}
