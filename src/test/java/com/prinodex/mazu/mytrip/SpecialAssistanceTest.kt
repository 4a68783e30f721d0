package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import app.ancillary.AncillaryServicesViewModel
import app.mytrip.assistance.SpecialAssistanceViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J33: a guest asks for a wheelchair on a flight, through SpecialAssistanceViewModel as App's Koin builds it for the special-assistance screens. */
@RunWith(RobolectricTestRunner::class)
class SpecialAssistanceTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theWheelchairRequestIsSent() {
        val repository: MyTripRepository = GlobalContext.get().get()
        val trip = MyTripViewModel()
        trip.tripTokenLive.value = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        trip.firstNameLive.value = "DAWEI"
        trip.lastNameLive.value = "CHEN"
        val hub: AncillaryServicesViewModel = GlobalContext.get().get { parametersOf(trip, ObtenixSessionViewModel(), "") }
        hub.loadItinerary()
        idleUntil { hub.getFlightItems().isNotEmpty() && trip.statusRespLive.value != null }
        val flightId = hub.getFlightId()

        val viewModel: SpecialAssistanceViewModel = GlobalContext.get().get { parametersOf(flightId, trip) }
        idleUntil { viewModel.routeText.value.isNotEmpty() }
        // The wheelchair screen hands back the category the guest picked.
        viewModel.onWheelchairCodeEntered("WCHR")
        viewModel.submitAssistance()
        idleUntil { viewModel.assistanceSaved.value != null }

        val traveller = repository.getItineraryOrder(trip.tripTokenLive.value!!, "DAWEI", "CHEN").blockingFirst().data!!.travelers.first()
        assertEquals(listOf("WCHR"), traveller.specialAssistance.orEmpty().filter { it.flightIds.orEmpty().contains(flightId) }.map { it.code })
    }
}
