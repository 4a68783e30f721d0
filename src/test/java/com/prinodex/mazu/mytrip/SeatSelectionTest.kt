package com.prinodex.mazu.mytrip

import androidx.lifecycle.SavedStateHandle
import apierror.MyTripViewModel
import app.ancillary.AncillaryServicesViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import seatmap.SeatMapViewModel

/** J29: a guest picks a seat on the backend's seat map and saves it, through SeatMapViewModel as App's Koin builds it for SeatMapFragment. */
@RunWith(RobolectricTestRunner::class)
class SeatSelectionTest {
    @get:Rule
    val backend = BackendRule()

    private val trip = MyTripViewModel()
    private lateinit var flightId: String

    private fun openSeatMap(): SeatMapViewModel {
        val repository: MyTripRepository = GlobalContext.get().get()
        trip.tripTokenLive.value = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        trip.firstNameLive.value = "DAWEI"
        trip.lastNameLive.value = "CHEN"
        val hub: AncillaryServicesViewModel = GlobalContext.get().get { parametersOf(trip, ObtenixSessionViewModel(), "") }
        hub.loadItinerary()
        idleUntil { hub.getFlightItems().isNotEmpty() && trip.statusRespLive.value != null }
        flightId = hub.getFlightId()

        val seats: SeatMapViewModel = GlobalContext.get().get { parametersOf(trip.getSeatMapData(flightId), trip, SavedStateHandle()) }
        seats.loadSeatMap()
        idleUntil { seats.seats.isNotEmpty() }
        return seats
    }

    private fun SeatMapViewModel.positionOf(seatNo: String) =
        seats.indexOfFirst { it is SeatMapItemSeatData && it.content == seatNo }

    private fun bookedSeats(): List<String?> {
        val repository: MyTripRepository = GlobalContext.get().get()
        val order = repository.getItineraryOrder(trip.tripTokenLive.value!!, "DAWEI", "CHEN").blockingFirst().data!!
        return order.travelers.flatMap { it.seats.orEmpty() }.filter { it.flightId == flightId }.map { it.seatNo }
    }

    @Test
    fun theChosenSeatIsAddedToTheBooking() {
        val viewModel = openSeatMap()
        viewModel.onSeatClicked(viewModel.positionOf("32B"))
        viewModel.confirmButton.onClick()
        idleUntil { viewModel.seatChangedEvent.value != null }

        assertEquals(listOf("32B"), bookedSeats())
    }

    @Test
    fun aTakenSeatCannotBeChosen() {
        val viewModel = openSeatMap()
        // 30A is held by another passenger on this flight.
        val taken = viewModel.positionOf("30A")
        assertFalse((viewModel.seats[taken] as SeatMapItemSeatData).isAvailable)
        viewModel.onSeatClicked(taken)
        viewModel.confirmButton.onClick()
        idleUntil { viewModel.selectedCountEvent.value != null }

        // Nothing is sent: the screen asks about the one passenger still without a seat.
        assertEquals(1, viewModel.selectedCountEvent.value)
        assertNull(viewModel.seatChangedEvent.value)
        assertEquals(emptyList<String?>(), bookedSeats())
    }
}
