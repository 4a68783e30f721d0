package com.prinodex.mazu.mytrip

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.mytrip.edit.BelreRelInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner

/** J38 on screen: from the trip's extras hub, the member-number screen opens with one card, for the chosen flight. */
@RunWith(RobolectricTestRunner::class)
class MemberNumberScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theScreenShowsTheChosenFlightsCard() {
        val (main, hub) = openExtrasHub()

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
}
