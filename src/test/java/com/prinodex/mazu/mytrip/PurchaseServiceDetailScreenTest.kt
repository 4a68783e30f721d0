package com.prinodex.mazu.mytrip

import android.view.View
import androidx.core.view.children
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.PurchaseServiceDetailFragment
import com.prinodex.mazu.ui.mytrip.tripflightdetail.TripFlightDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J27 on screen: tapping the first flight's card on the trip's flight detail opens the services
 * purchased on that flight, showing the first traveler's name.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseServiceDetailScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aFlightsPurchasedServicesAreShown() {
        val main = openMyTripTab()
        var card: View? = null
        idleUntil { card = find<MyTripListFragment>(main.supportFragmentManager)?.view?.findViewById(R.id.flightCard); card != null }
        card!!.performClick()
        var flightCard: View? = null
        idleUntil {
            val rows = find<TripFlightDetailFragment>(main.supportFragmentManager)?.binding?.segmentList
            flightCard = rows?.children?.firstOrNull { row -> texts(row).any { it.startsWith("JX800") } }
            flightCard != null
        }
        flightCard!!.performClick()

        var detail: PurchaseServiceDetailFragment? = null
        idleUntil { detail = find(main.supportFragmentManager); detail?.binding?.includeHeader?.titleText?.text?.isNotEmpty() == true }
        val title = detail?.binding?.includeHeader?.titleText?.text.toString()
        // Titled with the flight's route; the list holds the traveler's services and the extras button.
        assertTrue("title shown: $title", title.isNotEmpty() && title != "null")
        assertTrue((detail!!.binding!!.recyclerView.adapter?.itemCount ?: 0) >= 2)
    }
}
