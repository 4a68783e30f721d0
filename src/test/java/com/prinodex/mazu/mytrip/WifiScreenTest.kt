package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * By taps: from a guest's extras hub, the Wi-Fi screen lists the plans under the flight's
 * route; the first passenger takes the whole flight (TWD 450) and, after a swipe of the passenger
 * picker, the second one hour (TWD 200); Confirm saves them, the hub's bar shows the currency
 * notice in the total's place, and its Next opens the services confirmation with both and their
 * total, to pay.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class WifiScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun twoPassengersTakeWifiPlans() {
        val p = Phone().openGuestExtras()
        p.tap(p.text(R.string.lb_service_entry_wifi))
        assertTrue("no Wi-Fi screen: ${p.texts()}", p.waitText("Browsing for the whole flight") && p.shows("TPE-SFO"))
        p.tap("Browsing for the whole flight")
        p.swipeLeft(R.id.passengerList)
        p.tap("Messaging and browsing for one hour")
        assertTrue(p.shows("650"))
        p.tap(p.text(R.string.btn_confirm))
        assertTrue("no hub: ${p.texts()}", p.waitText(p.text(R.string.lb_service_entry_seat)))
        assertTrue("no currency notice: ${p.texts()}", p.shows(p.text(R.string.lb_my_trip_total_price_currency_notice)))
        assertEquals(emptyList<String>(), p.faint())
        p.tap(p.text(R.string.btn_my_trip_acillary_state_next_step))
        assertTrue("no confirmation: ${p.texts()}", p.waitText(p.text(R.string.btn_go_payment)))
        assertTrue(p.texts().containsAll(listOf("FULL", "TWD 450", "1 H", "TWD 200", "650")))
        assertEquals(emptyList<String>(), p.faint())
    }
}
