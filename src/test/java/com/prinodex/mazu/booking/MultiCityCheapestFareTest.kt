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
import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * By taps, the Book tab's multi-city rows and where a search leads: empty rows are refused row
 * by row; a row added with "Add a trip" takes its airports and goes with Delete. A segment
 * without flights (KIX-NRT) shows the no-flight notice, the cheapest-fare flow's start as the code
 * routes it, and returns to the rows; segments whose dates have no flights (TPE-BKK flies on
 * Tuesdays, Thursdays and Saturdays; a Monday is asked) open the trip's calendar, whose searchable
 * days lead to the fare families.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultiCityCheapestFareTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun noFlightsShowTheNoticeAndDatesWithoutFlightsOpenTheCalendar() {
        val p = Phone()
        p.start()
        p.tab(R.id.navBooking)
        p.tap("Multi city")
        p.tap("Search")
        assertEquals(2, p.texts().count { it == "Error: Booking date unselected" })

        val monday = day(14).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        p.fillRow(0, "TPE", "BKK", monday)
        p.tap("Add a trip")
        p.pickRowAirport("From", 2, "KIX")
        p.pickRowAirport("To", 2, "TPE")
        assertEquals(listOf("TPE Taipei", "BKK Bangkok", "KIX Osaka", "TPE Taipei"), p.texts().filter { it.matches(Regex("[A-Z]{3} .*")) })
        p.tap("Delete")
        assertFalse(p.shows("Delete"))

        p.fillRow(1, "KIX", "NRT", monday.plusDays(7))
        p.tap("Search")
        assertTrue(p.waitText("No flight is selected for the multi-city trip yet"))
        p.tap("Confirm")
        assertEquals("BookingFragment", p.screens().last())
        assertTrue(p.shows("NRT Tokyo"))

        p.pickRowAirport("From", 1, "BKK")
        p.pickRowAirport("To", 1, "TPE")
        p.tap("Search")
        assertTrue(p.texts().toString(), p.waitText("Seats available"))
        p.tap(monday.minusDays(2).toString())
        p.tap(monday.plusDays(5).toString())
        p.tap("Confirm")
        assertTrue(p.texts().toString(), p.waitText("Economy Basic"))
    }
}
