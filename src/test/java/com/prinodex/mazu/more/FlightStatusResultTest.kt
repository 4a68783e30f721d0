/*
 * Runs one Phone against the BackendRule's backend and searches twice from the same flight status
 * screen: first by number, then by route. The route search reuses pickAirport from
 * TimetableSearchTest.kt to fill both airports. Each search is checked by waiting for the flight's
 * text and then opening its detail.
 */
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
 * By taps: from the More tab, flight status finds a flight by its number (an empty number is
 * refused) and by its route, and a flight opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlightStatusResultTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aFlightIsFoundByNumberAndByRoute() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        p.tap("Flight status")
        p.tap("Flight number")
        p.tap("Search flight")
        // An empty number must start no search. The result heading may not appear within two
        // seconds, so this timeout is how long a wrong search is given to show.
        assertFalse(p.waitText("Search result", 2_000))
        p.typeAt(0, "801")
        p.tap("Search flight")
        // "Updated: " must show beside JX801, so the result carries its update line and not only
        // the flight number.
        assertTrue(p.waitText("JX801") && p.shows("Updated: "))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("JX801")
        assertTrue(p.waitText("Flight status info") && p.shows("Kansai International Airport"))
        // The first back leaves the detail and the second leaves the result list, returning to the
        // search form where the Route tab is tapped.
        p.back(); p.back()
        p.tap("Route")
        pickAirport(p, "From airport", "TPE")
        pickAirport(p, "To airport", "KIX")
        p.tap("Search flight")
        assertTrue(p.waitText("JX800"))
        p.tap("JX800")
        assertTrue(p.waitText("Flight status info") && p.shows("Taoyuan International Airport"))
    }
}
