package com.prinodex.mazu.mytrip

import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.baggage.ServicesBaggageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J31 on screen: the extras hub's baggage entry opens the baggage screen for the selected flight,
 * which titles itself with the flight's route and offers nothing to save before a choice.
 */
@RunWith(RobolectricTestRunner::class)
class BaggageScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theHubsBaggageEntryOpensTheFlightsBaggageScreen() {
        val (main, hub) = openExtrasHub { it.binding?.viewModel?.getBaggageService()?.enabled?.value == true }
        val flightId = hub!!.binding!!.viewModel!!.getFlightId()

        hub!!.binding!!.viewModel!!.getBaggageService()!!.onServiceClick()
        var screen: ServicesBaggageFragment? = null
        idleUntil { screen = find(main.supportFragmentManager); screen?.binding?.viewModel?.flightList?.value != null }

        val viewModel = screen!!.binding!!.viewModel!!
        val bound = viewModel.flightList.value!!
        assertTrue(bound.any { it.id == flightId })
        val title = screen!!.binding!!.appbar.titleText.text.toString()
        assertTrue(title.isNotEmpty())
        assertEquals(viewModel.getFlightsAirportText(bound), title)
        assertFalse(screen!!.binding!!.bottomBar.btnPayment.button.isEnabled)
    }
}
