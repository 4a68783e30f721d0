package com.prinodex.mazu.miles

import app.util.formatDate
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.LocalDate

/**
 * The logged-in member sees their award miles on the member home and, on the Mileage detail
 * tab, the last year's activity with each entry's date, miles and sectors; the custom range
 * (its default, the last six months) leaves out the flight before it, and its Used category lists
 * the redemption alone. The stand-in dates the activity from today: JX800 190 days ago.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MileageActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theLastYearListsTheMembersActivityAndTheCustomRangeOnlyItsOwn() {
        val phone = Phone()
        phone.start()
        phone.logIn()
        assertTrue(phone.waitText("45,000"))
        assertEquals(emptyList<String>(), phone.faint())

        phone.tap("Mileage details")
        assertTrue(phone.waitText("JX800 TPE-KIX"))
        assertTrue(phone.shows(LocalDate.now().minusDays(190).formatDate()))
        assertTrue(phone.shows("+ 1,075"))
        assertEquals(emptyList<String>(), phone.faint())

        phone.tap("Custom date")
        phone.tap("Search")
        assertTrue(phone.waitText("JX801 KIX-TPE"))
        assertFalse(phone.shows("JX800 TPE-KIX"))

        phone.tap("All")
        phone.tap("Used")
        phone.tap("Confirm")
        assertTrue(phone.waitUntil { !phone.shows("JX801 KIX-TPE") })
        assertTrue(phone.shows("Redemption") && phone.shows("- 20,000"))
        phone.png("mileage-used")
        assertEquals(emptyList<String>(), phone.faint())
    }
}
