package com.prinodex.mazu.mytrip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import apierror.MyTripViewModel
import app.core.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.edit.BelreRelInfoFragment
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import com.prinodex.mazu.ui.mytrip.service.AncillaryServiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** J38 on screen: from the trip's extras hub, the member-number screen opens with one card, for the chosen flight. */
@RunWith(RobolectricTestRunner::class)
class MemberNumberScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theScreenShowsTheChosenFlightsCard() {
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

        val order = main.getViewModel<MyTripViewModel>().orderRespLive.value!!
        val traveler = order.travelers.first()
        val flightId = order.flightInformation!!.bounds!!.first().getFlights().first().id!!
        hub!!.findNavController().navigate(
            R.id.belreRelInfoFragment,
            bundleOf("currentTraveler" to traveler, "flightId" to flightId)
        )

        var screen: BelreRelInfoFragment? = null
        idleUntil { screen = find(main.supportFragmentManager); screen?.binding?.contentLayout?.childCount.let { it != null && it > 0 } }
        val cards = screen!!.binding!!.contentLayout
        val shown = (0 until cards.childCount).map { cards.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        assertEquals(1, shown.size)
        val flight = order.flightInformation!!.bounds!!.first().getFlights().first()
        val route = main.getString(R.string.cp_calendar_result).format(flight.departure?.airport.orEmpty(), flight.arrival?.airport.orEmpty())
        assertTrue("the card shows ${texts(shown.first())}", texts(shown.first()).contains(route))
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
