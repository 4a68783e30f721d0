package com.prinodex.mazu.booking

import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import java.util.Locale

/**
 * A round trip by taps, as a logged-in member: a round trip takes no single date, so it can't be
 * searched without its return; with both dates, a search for two adults and a child in Business
 * lists the backend's Business fares, the outbound fare picked leads to the return flights, both
 * bounds are confirmed with their total, and the member goes on to the booking's passenger form
 * (the rest of the way is BookingTest's). (One test: the airport picker's Compose screen keeps the
 * first test's Koin.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlightSearchTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aMembersRoundTripNeedsItsReturnAndConfirmsBothBoundsBusinessFares() {
        val p = Phone()
        p.start()
        p.logIn()
        // a Tuesday: the stand-in's Economy-only JX802 doesn't fly then, so only Business fares list
        val out = day(14).with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
        p.searchFlights("Round trip", out, back = null, search = false)
        assertFalse("a round trip's calendar confirmed one date", p.enabledText("Confirm"))
        p.back()
        assertFalse("Search without the trip's return", p.enabledText("Search"))

        // back within the stand-in calendar's 3 days around the outbound date: on the return leg the
        // calendar has an entry for the return day, and it carries a return date
        val back = out.plusDays(2)
        p.searchFlights("Round trip", out, back)
        assertFalse("an Economy cabin for a Business search", p.shows("Economy"))
        p.selectFare()
        assertTrue(p.texts().toString(), p.waitText("JX801") && p.shows("Departure flight"))
        assertTrue("the return flight on its day: ${p.texts()}", p.shows(back.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))))
        p.selectFare()
        assertTrue(p.waitText("Next: passenger details"))
        assertTrue(p.texts().toString(), p.shows("JX800") && p.shows("JX801") && p.shows("Total price") && p.shows("111,025"))

        p.tap("Next: passenger details")
        assertTrue(p.texts().toString(), p.waitText("Passenger type (required)") && "PassengerInfoFragment" in p.screens())
    }
}
