/*
 * Backs the itinerary screen with two buttons, a loading flag and a login check. Each button posts
 * its own view id (R.id.btnGoBooking or R.id.btnGoTrip) to one single-event navigation stream, so
 * an observer of navigationEvent tells the two clicks apart by that id.
 */
package app.cale.model

import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.core.SingleEventLiveData

class ItineraryViewModel(
    private val obtenixRepository: ObtenixRepository
) : BaseViewModel(){

    /**
     * Lazy, so it is created on first access, at the latest when a button's onClick lambda fires.
     */
    val navigationEvent: SingleEventLiveData<Any?> by lazy { SingleEventLiveData<Any?>() }

    /** loadingState as LiveData, for the layout's loading view. */
    val loading = loadingState.asLiveData()

    val goBookingButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_itinerary_go_booking,
        onClick = { navigationEvent.setValue(R.id.btnGoBooking) }
    )

    val goTripButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_itinerary_go_trip,
        onClick = { navigationEvent.setValue(R.id.btnGoTrip) }
    )

    /**
     * Asks the repository on every call and keeps no cached result.
     */
    fun isLoggedIn(): Boolean = obtenixRepository.isLogin()

}
