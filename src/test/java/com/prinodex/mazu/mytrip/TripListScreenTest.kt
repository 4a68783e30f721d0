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
 * J25 by taps: the member logs in and the My Trip tab lists the member's trip, its card on screen;
 * Home's next-flight card shows each airport's city and, apart, its terminal.
 */
@RunWith(RobolectricTestRunner::class)
class TripListScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMyTripTabListsTheMembersTrip() {
        val phone = Phone()
        openMyTripTab(phone)
        assertTrue(phone.texts().toString(), listOf("STB7QX", "TPE", "KIX", "Trip extras").all(phone::onScreen))
        phone.tab(R.id.navHome)
        assertTrue(phone.texts().toString(), phone.waitText("Terminal 1") && phone.shows("Taipei") && !phone.shows("Terminal Taipei"))
    }
}
