package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * By taps: a guest's group booking (GRP7NR, added by reference) on the My Trip tab offers to add passengers; the
 * passenger's row opens the form (e-ticket, given and family name); a name that does not match the
 * ticket is refused by the backend, the right one is accepted and the trip's detail opens.
 */
@RunWith(RobolectricTestRunner::class)
class GroupPassengerNamesTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens the row's form and enters the ticket, given name and family name, in the form's order. */
    private fun Phone.enterPassenger(row: String, given: String, family: String) {
        tap(row)
        typeAt(0, "1892100000402"); typeAt(1, given); typeAt(2, family)
        tap(text(R.string.btn_submit))
    }

    @Test
    fun aGroupBookingGetsAPassengersName() {
        val p = Phone()
        p.start()
        p.addTrip("GRP7NR", "CHEN", "DAWEI")
        p.tab(R.id.navItinerary)
        p.tap(p.text(R.string.btn_mytrip_list_add_passenger))
        val submit = p.text(R.string.btn_submit)

        p.enterPassenger(p.text(R.string.hint_please_enter), given = "HUANG", family = "YIFAN")
        p.tap(submit)
        assertTrue(p.texts().toString(), p.waitText("No ticket matches this number and name"))
        p.tap(p.text(R.string.btn_confirm))

        p.enterPassenger("YIFAN / HUANG", given = "YIFAN", family = "HUANG")
        assertTrue(p.texts().toString(), p.shows("HUANG / YIFAN"))
        p.tap(submit)
        assertTrue(p.texts().toString(), p.waitText("JX850", millis = 5_000) && p.shows("GRP7NR"))
    }
}
