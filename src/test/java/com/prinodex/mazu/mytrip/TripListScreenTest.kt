package com.prinodex.mazu.mytrip

import androidx.fragment.app.Fragment
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
        val main = openMyTripTab()

        var list: Fragment? = null
        idleUntil { list = find<MyTripListFragment>(main.supportFragmentManager); list?.view?.let { "STB7QX" in texts(it) } == true }
        val shown = list?.view?.let { texts(it) }.orEmpty()
        assertTrue("the trip list shows $shown", shown.containsAll(listOf("STB7QX", "TPE", "KIX")))
    }
}
