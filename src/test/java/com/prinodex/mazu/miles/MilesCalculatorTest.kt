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
 * From the member home's alliance award tile the member opens the miles calculator, picks
 * the airports in the global airport picker and a cabin, and prices two routes; without an
 * arrival nothing is priced, and a route without an award shows no old result.
 */
@RunWith(RobolectricTestRunner::class)
class MilesCalculatorTest {
    @get:Rule
    val backend = BackendRule()

    private fun Phone.pick(field: String, code: String) {
        tap(field)
        typeAt(0, code)
        assertTrue(waitText("$code - "))
        tap("$code - ", exact = false)
    }

    @Test
    fun twoRoutesArePricedAndNoneWithoutAnArrival() {
        val phone = Phone()
        phone.start()
        phone.logIn()
        assertTrue(phone.waitText("Use an Obtenix alliance award ticket"))
        phone.tap("Use an Obtenix alliance award ticket")
        assertTrue(phone.waitText("Alliance award miles calculator"))

        phone.pick("From airport", "TPE")
        // Ok on the cabin picker before any cabin is chosen just closes it
        phone.tap("Select cabin")
        phone.tap("OK")
        assertTrue(phone.shows("Select cabin"))
        phone.tap("Select cabin")
        phone.tap("Economy")
        phone.tap("OK")
        phone.tap("Calculate")
        assertFalse(phone.texts().any { it.matches(Regex("[0-9,]+ miles")) })

        phone.pick("To airport", "KIX")
        phone.tap("Calculate")
        assertTrue(phone.waitText("12,500 miles"))
        assertTrue(phone.shows("1,075"))

        phone.pick("KIX", "NRT")
        phone.tap("Calculate")
        assertTrue(phone.waitText("(TPE - NRT)"))
        assertTrue(phone.shows("1,330"))

        // A route without an award says so, and the old route's result gives way
        phone.pick("NRT", "SFO")
        phone.tap("Calculate")
        assertTrue(phone.waitText("No award on this route"))
        assertFalse(phone.shows("1,330"))
    }
}
