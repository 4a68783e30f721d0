package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import baggage.BaggageViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J31: a guest adds an extra checked bag for a passenger on a flight, through BaggageViewModel as App's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class BaggagePurchaseTest {
    @get:Rule
    val backend = BackendRule()

    private val repository: MyTripRepository get() = GlobalContext.get().get()
    private lateinit var token: String
    private lateinit var flightId: String

    /** Opens the booking as the extras hub does and the baggage screen for its first flight. */
    private fun baggageScreen(): BaggageViewModel {
        val trip = MyTripViewModel()
        token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        val order = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst()
        trip.tripTokenLive.value = token
        trip.orderMetaLive.value = order.meta
        trip.orderRespLive.value = order.data
        flightId = order.data!!.flightInformation!!.bounds!!.first().getFlights().first().id!!
        val viewModel: BaggageViewModel = GlobalContext.get().get { parametersOf(flightId, trip) }
        idleUntil { viewModel.flightList.value != null }
        return viewModel
    }

    @Test
    fun anExtraBagIsAddedToThePassengersFlight() {
        val viewModel = baggageScreen()
        val button = viewModel.pieceSelector.data.buttonViewModel
        assertFalse(button.enabledFlow.value)

        viewModel.onCountChanged(1)
        viewModel.refreshSelectionUi()
        assertTrue(button.enabledFlow.value)
        viewModel.submitChanges()
        idleUntil { viewModel.saveSuccessEvent.value != null }

        val traveller = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst().data!!.travelers.first()
        val bags = traveller.baggage.orEmpty().filter { it.flightIds.orEmpty().contains(flightId) }
        assertEquals(listOf("1"), bags.map { it.value })
        assertEquals(false, bags.single().isPaid)
    }

    @Test
    fun moreBagsThanTheLimitCannotBeSaved() {
        val viewModel = baggageScreen()
        viewModel.onCountChanged(51)
        viewModel.refreshSelectionUi()
        assertFalse(viewModel.pieceSelector.data.buttonViewModel.enabledFlow.value)
    }
}
