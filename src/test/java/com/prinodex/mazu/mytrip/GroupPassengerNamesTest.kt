package com.prinodex.mazu.mytrip

import addpassenger.ItineraryTravelersViewModel
import com.prinodex.mazu.idleUntil
import apierror.MyTripViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.MyTripRepository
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

/**
 * J40: a group booking's passenger is added by e-ticket number and name, through
 * ItineraryTravelersViewModel as App's Koin builds it; the booking is then reloaded.
 */
@RunWith(RobolectricTestRunner::class)
class GroupPassengerNamesTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aPassengerAddedByTicketReloadsTheBooking() {
        val trip = MyTripViewModel()
        val repository: MyTripRepository = GlobalContext.get().get()
        val orderToken = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        val viewModel: ItineraryTravelersViewModel = GlobalContext.get().get { parametersOf(orderToken, trip) }
        var succeeded = false
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.successFlow.collect { succeeded = true } }

        viewModel.fillTraveler("1892100000123", "CHEN", "DAWEI")
        viewModel.submitButtonState.onClick()
        idleUntil { succeeded }
        assertEquals(true, succeeded)
        assertEquals("STB7QX", trip.orderRespLive.value?.id)
    }
}
