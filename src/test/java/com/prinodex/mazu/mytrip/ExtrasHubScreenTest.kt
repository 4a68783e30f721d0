package com.prinodex.mazu.mytrip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import com.prinodex.mazu.ui.mytrip.service.AncillaryServiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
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
        idleUntil { hub = find(main.supportFragmentManager); hub?.binding?.container?.childCount.let { it != null && it > 0 } }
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

    private inline fun <reified T : Fragment> find(manager: FragmentManager): T? =
        all(manager).filterIsInstance<T>().firstOrNull()

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
