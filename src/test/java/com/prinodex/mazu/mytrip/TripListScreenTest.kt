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
 * By taps: the member logs in and the My Trip tab lists the member's trip, its card on screen;
 * Home's next-flight card shows each airport's city and, apart, its terminal.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TripListScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMyTripTabListsTheMembersTrip() {
        val phone = Phone()
        openMyTripTab(phone)
        assertEquals(emptyList<String>(), phone.faint())
        assertTrue(phone.texts().toString(), listOf("STB7QX", "TPE", "KIX", "Trip extras").all(phone::onScreen))
        phone.tab(R.id.navHome)
        assertTrue(phone.texts().toString(), phone.waitText("Terminal 1") && phone.shows("Taipei") && !phone.shows("Terminal Taipei"))
    }
}
