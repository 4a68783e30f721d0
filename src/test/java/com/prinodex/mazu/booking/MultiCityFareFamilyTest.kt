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
 * By taps, the fare-family flow: two filled multi-city rows list the backend's fare families
 * for the whole trip; the family picked leads through a flight for each leg to the selected
 * flights and their total, whose detail (the select-done detail) shows the same total, both legs
 * and their checked baggage; then, as a guest, through the passenger's form and the contact to the
 * booking details, which list both legs' flights and the total, and on to the payment of that
 * total.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultiCityFareFamilyTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun twoRowsGoThroughAFareFamilyBothLegsAndThePassengerToPayment() {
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
        assertTrue(p.waitText("Next: passenger details"))
        assertEquals(emptyList<String>(), p.faint())
        assertEquals(listOf("1. ", "2. "), p.texts().filter { it.matches(Regex("[12]\\. .*")) }.map { it.take(3) })
        val total = p.texts().first { it.startsWith("TWD ") }

        p.tap("Total price")
        assertTrue(p.waitText("Price summary"))
        assertTrue(p.texts().toString(), listOf(total.removePrefix("TWD "), "JX800", "JX801", "23 kg").all(p::shows))
        p.back()

        p.tap("Next: passenger details")
        p.tap("Continue as guest")
        assertTrue(p.texts().toString(), p.waitText("Title (required)"))
        p.typePassenger("WANG", "DAMING", 1990)
        p.tap("Next")
        assertTrue(p.texts().toString(), p.waitText("Name (required)"))
        p.tap("Name (required)")
        p.tap("Confirm")
        p.typeNear("Email (required)", "wang@example.com")
        p.tap("Country code (required)")
        p.tap("+886")
        p.typeNear("Mobile number (required)", "912345678")
        p.tap("Next")
        assertTrue(p.texts().toString(), p.waitText("Flight information"))
        assertTrue(p.texts().toString(), listOf("JX800", "JX801", "WANG / DAMING", total.removePrefix("TWD ")).all(p::shows))

        p.tap("I agree to the terms of the purchased product")
        p.tap("Agree and pay")
        assertTrue(p.waitUntil { p.screens().last() == "PaymentFragment" })
        assertTrue(p.texts().toString(), p.shows(total.removePrefix("TWD ")))
    }
}
