package com.prinodex.mazu.mytrip

import android.widget.TextView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.internet.ServicesInternetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32 on screen: the extras hub's Wi-Fi entry opens the Wi-Fi screen, which lists the backend's plans under its title and the flight's route. */
@RunWith(RobolectricTestRunner::class)
class WifiScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theWifiEntryListsThePlans() {
        val (main, hub) = openExtrasHub { it.binding?.viewModel?.getWifiService()?.enabled?.value == true }
        hub!!.binding!!.viewModel!!.getWifiService()!!.onServiceClick()

        var shown = emptyList<String>()
        idleUntil {
            shown = find<ServicesInternetFragment>(main.supportFragmentManager)?.view?.let { texts(it) }.orEmpty()
            shown.contains("Browsing for the whole flight")
        }
        assertTrue("the Wi-Fi screen shows $shown", shown.containsAll(listOf("Messaging and browsing for one hour", "Browsing for the whole flight")))
        // The app bar keeps its title and shows the flight's route beneath it.
        val screen = find<ServicesInternetFragment>(main.supportFragmentManager)!!.binding!!
        assertEquals(main.getString(R.string.lb_service_entry_title), screen.appbar.titleText.text.toString())
        val route = screen.viewModel!!.route.value
        assertTrue(!route.isNullOrEmpty())
        assertEquals(route, screen.appbar.tvSubtitle.text.toString())
        // The footer's total-price row is labelled as the view model's summary says.
        val totalLabel = screen.internetPlanList.root.findViewById<TextView>(R.id.tvTotalPrice)!!
        assertEquals(main.getString(R.string.lb_each_service_total_price), totalLabel.text.toString())
    }
}
