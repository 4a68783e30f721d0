package com.prinodex.mazu.mytrip

import android.widget.TextView
import com.prinodex.cale.R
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
 * which titles itself with the flight's route, offers nothing to save before a choice, and shows
 * the traveler's price, piece count, service card and total-price label.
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

        // The traveler's price, piece count, service card and total-price label show.
        val binding = screen!!.binding!!
        idleUntil { binding.priceText.text.isNotEmpty() }
        assertEquals(viewModel.currentPriceText.value, binding.priceText.text.toString())
        assertEquals(viewModel.pieceCountText.value, binding.tvBaggage.text.toString())
        assertEquals(main.getString(R.string.lb_service_entry_baggage), binding.footer.tvEntryTitle!!.text.toString())
        val totalLabel = binding.bottomBar.root.findViewById<TextView>(R.id.tvTotalPrice)!!
        assertEquals(main.getString(R.string.lb_each_service_total_price), totalLabel.text.toString())
    }
}
