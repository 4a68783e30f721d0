package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import internet.InternetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J32: a guest picks in-flight Wi-Fi for a flight and saves it, through InternetViewModel as App's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class InternetPurchaseTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theChosenPlanIsAddedToTheTraveller() {
        val repository: MyTripRepository = GlobalContext.get().get()
        val trip = MyTripViewModel()
        val token = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token.orEmpty()
        val order = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst()
        trip.tripTokenLive.value = token
        trip.orderMetaLive.value = order.meta
        trip.orderRespLive.value = order.data
        val flightId = order.data!!.flightInformation!!.bounds!!.first().getFlights().first().id!!

        val viewModel: InternetViewModel = GlobalContext.get().get { parametersOf(flightId, trip) }
        idleUntil { viewModel.serviceList.value != null }
        val button = viewModel.summary.data.buttonViewModel
        // Nothing chosen yet: nothing to save.
        assertFalse(button.enabledFlow.value)

        // The full-flight plan: the receipt test books the one-hour plan on the same shared backend.
        viewModel.selectService(viewModel.serviceList.value!!.last().first)
        assertTrue(button.enabledFlow.value)
        viewModel.saveSelections()
        idleUntil { viewModel.saveSuccessEvent.value == true }

        assertEquals(true, viewModel.saveSuccessEvent.value)
        assertEquals(false, viewModel.loading.value)
        val traveller = repository.getItineraryOrder(token, "DAWEI", "CHEN").blockingFirst().data!!.travelers.first()
        assertEquals(listOf("FULL"), traveller.internet.orEmpty().filter { it.flightIds.orEmpty().contains(flightId) }.map { it.value })
    }
}
