package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import app.ancillary.AncillaryServicesViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J28: the trip extras hub loads the booking and its service status, through AncillaryServicesViewModel as App's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class TripExtrasTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theFlightsAndTheirServicesAreShown() {
        val repository: MyTripRepository = GlobalContext.get().get()
        val trip = MyTripViewModel()
        trip.tripTokenLive.value = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        trip.firstNameLive.value = "DAWEI"
        trip.lastNameLive.value = "CHEN"

        val viewModel: AncillaryServicesViewModel =
            GlobalContext.get().get { parametersOf(trip, ObtenixSessionViewModel(), "") }
        viewModel.loadItinerary()
        idleUntil { viewModel.getFlightItems().isNotEmpty() }

        assertEquals("STB7QX", trip.orderRespLive.value?.id)
        assertTrue(trip.statusRespLive.value != null)
        assertEquals(viewModel.getFlightItems().first().flight.id, viewModel.getFlightId())
        assertEquals(false, viewModel.loadingLive.value)
        assertTrue(viewModel.cityPairLive.value.orEmpty().isNotEmpty())
    }
}
