package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * By taps: from Home's add-trip button a guest adds a trip by reference and name, then a
 * booking whose two passengers share the name by the traveller's e-ticket (the e-ticket form
 * opens empty); each shows on the My Trip tab. A name not on the booking is refused with the
 * backend's message. A member adds the same-name booking from the list's add-more row, and it
 * joins the member's trips.
 */
@RunWith(RobolectricTestRunner::class)
class AddTripByPnrTest {
    @get:Rule
    val backend = BackendRule()

    private val phone = Phone()

    @Test
    fun aGuestAddsATripByReferenceThenASameNameTripByETicket() {
        phone.start()
        phone.addTrip("STB7QX", "CHEN", "DAWEI")
        phone.tab(R.id.navItinerary)
        assertTrue(phone.waitText("STB7QX") && phone.onScreen("STB7QX"))

        phone.tab(R.id.navHome)
        phone.tapId(R.id.btnAddTrip)
        phone.typeAt(0, "GRP4CH"); phone.typeAt(1, "CHEN"); phone.typeAt(2, "DAWEI")
        phone.tap("Submit")
        assertTrue(phone.waitText("E-ticket number"))
        assertEquals("", phone.fields().single().text.toString())
        phone.typeAt(0, "1892400000201")
        phone.tap("Submit")
        phone.tab(R.id.navItinerary)
        assertTrue(phone.waitText("GRP4CH") && phone.onScreen("NRT"))
    }

    @Test
    fun aNameNotOnTheBookingIsRefused() {
        phone.start()
        phone.addTrip("STB7QX", "DOE", "JANE")
        assertTrue(phone.waitText("No booking matches this reference and name"))
        phone.tap("Confirm")
        phone.back()
        phone.tab(R.id.navItinerary)
        assertFalse(phone.shows("STB7QX"))
    }

    @Test
    fun aMembersSameNameTripJoinsTheirList() {
        openMyTripTab(phone)
        phone.tap("Add a trip")
        phone.typeAt(0, "GRP4CH")
        phone.tap("Submit")
        assertTrue(phone.waitText("E-ticket number"))
        phone.typeAt(0, "1892400000201")
        phone.tap("Submit")
        assertTrue(phone.waitText("GRP4CH") && phone.shows("STB7QX"))
    }
}
