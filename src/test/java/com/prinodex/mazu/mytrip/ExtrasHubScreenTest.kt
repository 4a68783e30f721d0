package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J28 on screen: from the My Trip tab's list, the trip's extras button opens the extras hub,
 * which lists the trip's flights and the services the backend offers on the first one.
 */
@RunWith(RobolectricTestRunner::class)
class ExtrasHubScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theExtrasButtonOpensTheTripsServices() {
        val (main, hub) = openExtrasHub()
        assertNotNull("the extras hub never opened", hub?.view)
        val viewModel = hub!!.binding!!.viewModel!!
        // The flight bar lists the trip's flights; the first one is selected.
        assertEquals(viewModel.getFlightItems().size, hub!!.binding!!.container.childCount)
        assertEquals(viewModel.getFlightItems().first().flight.id, viewModel.getFlightId())
        // The stand-in backend offers seats and extra baggage on a flight days ahead.
        assertEquals(true, viewModel.getSeatService()!!.enabled.value)
        assertEquals(true, viewModel.getBaggageService()!!.enabled.value)
        val shown = texts(hub!!.view!!)
        val titles = listOf(R.string.lb_service_entry_seat, R.string.lb_service_entry_meal, R.string.lb_service_entry_baggage)
            .map { main.getString(it) }
        assertTrue("the hub shows $shown", shown.containsAll(titles))
    }
}
