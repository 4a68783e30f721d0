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
import com.prinodex.mazu.core.model.local.mytrip.apis.APISDocType
import com.prinodex.mazu.core.model.local.mytrip.apis.APISMode
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.mytrip.apis.AdvPaxInfoFragment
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

/** J37 on screen: from the trip's extras hub, the travel-document form opens for a traveller of the booking and loads their documents. */
@RunWith(RobolectricTestRunner::class)
class TravelDocumentScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theFormOpensForTheTraveller() {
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
            R.id.advPaxInfoFragment,
            bundleOf("fragData" to AdvPaxInfoFragData(APISMode.EDIT, flightId, traveler, null))
        )

        var form: AdvPaxInfoFragment? = null
        idleUntil { form = find(main.supportFragmentManager); form?.view != null }
        // The form's pickers stand in the form's order; the document type comes from the traveller's
        // documents as the stand-in backend returns them (none saved: no other document).
        val labels = listOf(R.string.lb_required_birth, R.string.lb_apis_national_region, R.string.lb_required_gender)
            .map { main.getString(it) }
        val noDocument = main.getString(APISDocType.NONE.title)
        var shown = emptyList<String>()
        idleUntil { shown = texts(form!!.view!!); shown.contains(noDocument) }
        assertTrue("the form shows $shown", shown.contains(noDocument))
        assertEquals(labels, shown.filter { it in labels })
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
