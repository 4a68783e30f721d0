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
import com.prinodex.mazu.ui.mytrip.internet.ServicesInternetFragment
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import com.prinodex.mazu.ui.mytrip.service.AncillaryServiceFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J32 on screen: the extras hub's Wi-Fi entry opens the Wi-Fi screen, which lists the backend's plans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp") // tall enough for the top card, the free row and both plans
class WifiScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theWifiEntryListsThePlans() {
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
        idleUntil { hub = find(main.supportFragmentManager); hub?.binding?.viewModel?.getWifiService()?.enabled?.value == true }
        hub!!.binding!!.viewModel!!.getWifiService()!!.onServiceClick()

        var shown = emptyList<String>()
        idleUntil {
            shown = find<ServicesInternetFragment>(main.supportFragmentManager)?.view?.let { texts(it) }.orEmpty()
            shown.contains("Browsing for the whole flight")
        }
        assertTrue("the Wi-Fi screen shows $shown", shown.containsAll(listOf("Messaging and browsing for one hour", "Browsing for the whole flight")))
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
