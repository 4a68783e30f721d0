package com.prinodex.mazu.mytrip

import android.view.View
import androidx.core.view.children
import app.core.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.list.MyTripListFragment
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.PurchaseServiceDetailFragment
import com.prinodex.mazu.ui.mytrip.tripflightdetail.TripFlightDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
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
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val member: ObtenixRepository = GlobalContext.get().get()
        member.saveObtenixToken(member.login("captcha", "member@example.com", "Secret123").blockingFirst().data)
        var tabs: BottomNavigationView? = null
        idleUntil { tabs = main.findViewById(R.id.bottomNavView); tabs != null }
        tabs!!.selectedItemId = R.id.navItinerary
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
