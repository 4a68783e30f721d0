package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import app.cale.trip.ItineraryFlightsViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.DepToArrCityData
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.FlightCardData
import com.prinodex.mazu.data.repository.MyTripRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J27: the trip details list the booking's flights, through ItineraryFlightsViewModel as App's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class TripFlightsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun eachBoundIsListedWithItsFlights() {
        val repository: MyTripRepository = GlobalContext.get().get()
        val token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        val order = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst()
        val trip = MyTripViewModel()
        trip.orderMetaLive.value = order.meta
        trip.orderRespLive.value = order.data

        val viewModel: ItineraryFlightsViewModel = GlobalContext.get().get { parametersOf(trip) }

        val flights = order.data!!.flightInformation!!.bounds!!.flatMap { it.getFlights() }.filter { it.departed == false }
        val cards = viewModel.flightCards.filterIsInstance<FlightCardData>()
        assertEquals(flights.map { it.id }, cards.map { it.id })
        assertEquals(flights.first().departure?.airport, cards.first().departure.airportCode)
        assertTrue(viewModel.flightCards.first() is DepToArrCityData)
        assertEquals("STB7QX", viewModel.getOrderId())
    }
}
