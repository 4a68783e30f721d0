package com.prinodex.mazu.more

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
 * By taps: from the More tab, without an arrival airport the search shows nothing; the
 * timetable for a route lists its flights and a nonstop flight opens its detail; on a second
 * route a flight with a stop opens its detail with both legs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimetableSearchTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aRouteListsItsFlightsAndAFlightOpensItsDetail() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        p.tap("Timetable")
        pickAirport(p, "From", "TPE")
        p.tap("Departure date")
        p.tap("OK")
        p.tap("Search")
        assertFalse(p.waitText("JX800", 2_000))
        assertEquals(emptyList<String>(), p.faint())

        pickAirport(p, "To", "KIX")
        p.tap("Search")
        assertTrue(p.waitText("JX802"))
        // today's timetable offers the flight status first
        p.tap("Stay on this page")
        assertTrue(p.shows("Search result"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("JX800")
        assertTrue(p.waitText("Timetable details"))
        assertEquals(emptyList<String>(), p.faint())

        p.back(); p.back()
        pickAirport(p, "TPE", "BKK")
        pickAirport(p, "To", "NRT")
        p.tap("Search")
        assertTrue(p.waitText("JX743"))
        p.tap("Stay on this page")
        p.tap("JX743")
        assertTrue(p.waitText("Timetable details"))
        assertTrue(p.texts().containsAll(listOf("BKK", "TPE", "NRT")))
    }
}

/** Opens the airport picker by the text of its field, searches [code] and picks it. */
fun pickAirport(p: Phone, field: String, code: String) {
    p.tap(field)
    p.waitUntil { p.texts().size > 3 }
    p.typeAt(0, code)
    check(p.waitUntil { p.texts().contains(code) }) { "no $code: ${p.texts()}" }
    p.tap(code)
}
