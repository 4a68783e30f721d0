package com.prinodex.mazu.mytrip

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.baggage.ServicesBaggageFragment
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import com.prinodex.mazu.ui.mytrip.service.AncillaryServiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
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
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val member: ObtenixRepository = GlobalContext.get().get()
        member.saveObtenixToken(member.login("captcha", "member@example.com", "Secret123").blockingFirst().data)
        var tabs: BottomNavigationView? = null
        idleUntil { tabs = main.findViewById(R.id.bottomNavView); tabs != null }
        tabs!!.selectedItemId = R.id.navItinerary
        var button: View? = null
        idleUntil { button = find<MyTripListFragment>(main.supportFragmentManager)?.view?.findViewById(R.id.btnAncillaryService); button != null }
        button!!.performClick()
        var hub: AncillaryServiceFragment? = null
        idleUntil { hub = find(main.supportFragmentManager); hub?.binding?.viewModel?.getBaggageService()?.enabled?.value == true }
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

    private inline fun <reified T : Fragment> find(manager: FragmentManager): T? =
        all(manager).filterIsInstance<T>().firstOrNull()

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
