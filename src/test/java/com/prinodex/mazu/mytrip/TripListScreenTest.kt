package com.prinodex.mazu.mytrip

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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J25 on screen: a logged-in member opens MainActivity's My Trip tab; the trip home passes on to
 * MyTripListFragment, which shows the member's stored booking.
 */
@RunWith(RobolectricTestRunner::class)
class TripListScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMyTripTabListsTheMembersTrip() {
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val member: ObtenixRepository = GlobalContext.get().get()
        member.saveObtenixToken(member.login("captcha", "member@example.com", "Secret123").blockingFirst().data)

        var tabs: BottomNavigationView? = null
        idleUntil { tabs = main.findViewById(R.id.bottomNavView); tabs != null }
        tabs!!.selectedItemId = R.id.navItinerary

        var list: Fragment? = null
        idleUntil { list = find(main.supportFragmentManager); list?.view?.let { "STB7QX" in texts(it) } == true }
        val shown = list?.view?.let { texts(it) }.orEmpty()
        assertTrue("the trip list shows $shown", shown.containsAll(listOf("STB7QX", "TPE", "KIX")))
    }

    private fun find(manager: FragmentManager): Fragment? =
        manager.fragments.firstNotNullOfOrNull { it as? MyTripListFragment ?: find(it.childFragmentManager) }
}
