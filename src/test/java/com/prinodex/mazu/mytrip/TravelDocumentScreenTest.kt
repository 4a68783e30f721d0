package com.prinodex.mazu.mytrip

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.core.model.local.mytrip.apis.APISDocType
import com.prinodex.mazu.core.model.local.mytrip.apis.APISMode
import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.apis.AdvPaxInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner

/** J37 on screen: from the trip's extras hub, the travel-document form opens for a traveller of the booking loads their documents and is titled with their name. */
@RunWith(RobolectricTestRunner::class)
class TravelDocumentScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theFormOpensForTheTraveller() {
        val (main, hub) = openExtrasHub()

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
        // The form is titled with the traveller's name.
        val title = form!!.binding!!.viewModel!!.getFormState().title
        assertTrue(title.isNotEmpty())
        assertTrue("the form shows $shown", shown.contains(title))
    }
}
