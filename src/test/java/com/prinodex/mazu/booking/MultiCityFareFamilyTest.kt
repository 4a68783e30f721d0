package com.prinodex.mazu.booking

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
 * J06 by taps, the fare-family flow: two filled multi-city rows list the backend's fare families
 * for the whole trip; the family picked leads through a flight for each leg to the selected
 * flights and their total, whose detail (the select-done detail) shows the same total and both
 * legs; then, as a guest, to the passenger form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultiCityFareFamilyTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun twoRowsGoThroughAFareFamilyAndBothLegsToThePassengers() {
        val p = Phone()
        p.start()
        p.tab(R.id.navBooking)
        p.tap("Multi city")
        p.fillRow(0, "TPE", "KIX", day(14))
        p.fillRow(1, "KIX", "TPE", day(20))
        p.tap("Search")
        assertTrue(p.texts().toString(), p.waitText("Economy Basic") && p.shows("Economy Standard"))

        p.tap("Economy Basic")
        assertTrue(p.waitText("JX800"))
        p.tap("Select")
        assertTrue(p.waitText("JX801"))
        p.tap("Select")
        assertTrue(p.waitText("Next step passenger info"))
        assertEquals(listOf("1. ", "2. "), p.texts().filter { it.matches(Regex("[12]\\. .*")) }.map { it.take(3) })
        val total = p.texts().first { it.startsWith("TWD ") }

        p.tap("Total price")
        assertTrue(p.waitText("Price summary"))
        assertTrue(p.texts().toString(), p.shows(total.removePrefix("TWD ")) && p.shows("JX800") && p.shows("JX801"))
        p.back()

        p.tap("Next step passenger info")
        p.tap("Booking continue as guest")
        assertTrue(p.texts().toString(), p.waitText("Passenger fill info"))
    }
}
