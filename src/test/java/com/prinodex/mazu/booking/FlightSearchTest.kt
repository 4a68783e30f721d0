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

/**
 * J05 from the Book tab by taps: a round trip takes no single date, so it can't be searched
 * without its return; a one-way search for two adults and a child in Business lists the backend's
 * Business fares, and the fare picked is confirmed with its total. (One test: the airport picker's
 * Compose screen keeps the first test's Koin.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlightSearchTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aRoundTripNeedsItsReturnAndAOneWaysBusinessFareIsConfirmed() {
        val p = Phone()
        p.start()
        p.searchFlights("Round trip", day(14), back = null, search = false)
        assertFalse("a round trip's calendar confirmed one date", p.enabledText("Confirm"))
        p.back()
        assertFalse("Search without the trip's return", p.enabledText("Search"))

        p.searchFlights("One way", day(14))
        assertFalse("an Economy cabin for a Business search", p.shows("Cabin name eco"))
        p.selectFare()
        assertTrue(p.waitText("Next step passenger info"))
        assertTrue(p.texts().toString(), p.shows("Total price") && p.shows("JX800") && p.shows("Business Standard"))
    }
}
