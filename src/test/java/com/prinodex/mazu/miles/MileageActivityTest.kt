package com.prinodex.mazu.miles

import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J16: the logged-in member sees their award miles on the member home and, on the Mileage detail
 * tab, the last year's activity with each entry's date, miles and sectors; the custom range
 * (its default, the last six months) leaves out the flight before it.
 */
@RunWith(RobolectricTestRunner::class)
class MileageActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theLastYearListsTheMembersActivityAndTheCustomRangeOnlyItsOwn() {
        val phone = Phone()
        phone.start()
        phone.logIn()
        assertTrue(phone.waitText("45,000"))

        phone.tap("Mileage details")
        assertTrue(phone.waitText("JX800 TPE-KIX"))
        assertTrue(phone.shows("Jun/10/2026"))
        assertTrue(phone.shows("+ 1,075"))

        phone.tap("Custom date")
        phone.tap("Search")
        assertTrue(phone.waitText("JX801 KIX-TPE"))
        assertFalse(phone.shows("JX800 TPE-KIX"))
    }
}
