package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * By taps: from a guest's extras hub, the seat map shows the cabin's seats by number (a seat
 * another booking holds shows none); the two passengers take forward seats 30B and 30C (TWD 800
 * each; a swipe of the passenger picker brings the second), and Confirm opens the services
 * confirmation with both seats and their total. A passenger who holds a free seat changes it: the
 * seat is moved in place (nothing to delete) and the confirmation shows the new seat.
 */
@RunWith(RobolectricTestRunner::class)
class SeatSelectionTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun twoPassengersTakeTheirSeats() {
        val p = Phone().openGuestExtras()
        p.tap(p.text(R.string.lb_service_entry_seat))
        assertTrue("no seat map: ${p.texts()}", p.waitText("30B"))
        assertFalse(p.shows("30A"))
        p.tap("30B")
        p.swipeLeft(R.id.passengerList)
        assertTrue(p.shows("CHEN / MEILING"))
        p.tap("30C")
        p.tap("Confirm")
        assertTrue("no confirmation: ${p.texts()}", p.waitText(p.text(R.string.lb_service_detail_title)))
        assertTrue(p.texts().containsAll(listOf("30B", "30C", "TWD 800", "1,600")))
    }

    @Test
    fun aHeldFreeSeatIsChanged() {
        val p = Phone().openGuestExtras()
        p.tap(p.text(R.string.lb_service_entry_seat))
        assertTrue("no seat map: ${p.texts()}", p.waitText("30B"))
        p.scrollDown()
        p.tap("32B")
        p.swipeLeft(R.id.passengerList)
        p.tap("32C")
        p.tap("Confirm")
        assertTrue(p.waitText(p.text(R.string.lb_service_detail_title)))
        p.back()
        p.back()
        p.tap("Confirm")
        p.tap(p.text(R.string.lb_service_entry_seat))
        assertTrue("no seat map: ${p.texts()}", p.waitText("30B"))
        p.scrollDown()
        p.tap("32A")
        p.tap("Confirm")
        assertTrue("no confirmation: ${p.texts()}", p.waitText(p.text(R.string.lb_service_detail_title)))
        assertTrue(p.texts().toString(), p.shows("32A") && !p.shows("32B"))
    }
}
