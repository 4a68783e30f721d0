package com.prinodex.mazu.mytrip

import android.view.View
import android.widget.TextView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.mytrip.tripflightdetail.DepToArrCityData
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import com.prinodex.mazu.ui.mytrip.tripflightdetail.TripFlightDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J27 on screen: from the My Trip tab's list, tapping the member's trip opens its flight detail,
 * titled with the booking reference, its first row titling the first bound with its route.
 */
@RunWith(RobolectricTestRunner::class)
class TripFlightDetailScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun tappingTheTripOpensItsFlights() {
        val main = openMyTripTab()

        var card: View? = null
        idleUntil { card = find<MyTripListFragment>(main.supportFragmentManager)?.view?.findViewById(R.id.flightCard); card != null }
        card!!.performClick()

        var detail: TripFlightDetailFragment? = null
        idleUntil { detail = find(main.supportFragmentManager); detail?.view != null }
        assertNotNull("the flight detail never opened", detail?.view)
        val title: TextView = detail!!.binding!!.flightTitleText
        assertEquals("STB7QX", title.text.toString())
        // The booking's flights are listed, each row a route title, a card or a transfer time.
        val rows = detail!!.binding!!.segmentList
        assertTrue(rows.adapter!!.itemCount > 1)
        // The first row titles the first bound with its route.
        val bound = detail!!.binding!!.viewModel!!.flightCards.first() as DepToArrCityData
        var routeTitle: TextView? = null
        idleUntil { routeTitle = rows.findViewById(R.id.tvBoundCityTitle); routeTitle != null }
        assertTrue(bound.depToArrCityTitle.isNotEmpty())
        assertEquals(bound.depToArrCityTitle, routeTitle!!.text.toString())
    }
}
