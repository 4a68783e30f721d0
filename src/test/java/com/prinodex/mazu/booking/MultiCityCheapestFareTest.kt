package com.prinodex.mazu.booking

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
import org.robolectric.annotation.GraphicsMode

/**
 * J06 by taps, the Book tab's multi-city rows: a search with empty rows is refused row by row; a
 * row added with "Add more trip" takes its airports and goes with Delete. A trip whose KIX-NRT
 * segment has no flights shows the no-flight notice (the cheapest-fare flow's start, which the
 * code routes to that notice) and returns to the rows; with flights on every segment the search
 * opens the fare families.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultiCityCheapestFareTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun noFlightsShowTheNoticeAndGoBackAndFlightsOpenTheFareFamilies() {
        val p = Phone()
        p.start()
        p.tab(R.id.navBooking)
        p.tap("Multi city")
        p.tap("Search")
        assertEquals(2, p.texts().count { it == "Error: Booking date unselected" })

        p.fillRow(0, "TPE", "KIX", day(14))
        p.tap("Add more trip")
        p.pickRowAirport("From", 2, "KIX")
        p.pickRowAirport("To", 2, "TPE")
        assertEquals(listOf("TPE Taipei", "KIX Osaka", "KIX Osaka", "TPE Taipei"), p.texts().filter { it.matches(Regex("[A-Z]{3} .*")) })
        p.tap("Delete")
        assertFalse(p.shows("Delete"))

        p.fillRow(1, "KIX", "NRT", day(20))
        p.tap("Search")
        assertTrue(p.waitText("Multi city flight empty"))
        p.tap("Confirm")
        assertEquals("BookingFragment", p.screens().last())
        assertTrue(p.shows("NRT Tokyo"))

        p.pickRowAirport("To", 1, "TPE")
        p.tap("Search")
        assertTrue(p.texts().toString(), p.waitText("Economy Basic"))
    }
}
