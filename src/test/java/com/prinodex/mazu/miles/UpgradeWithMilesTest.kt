package com.prinodex.mazu.miles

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
import org.robolectric.Shadows.shadowOf

/**
 * The member home's upgrade tile opens the upgrade-award page, as the code routes it; from
 * My Trip's extras the member upgrades a flight to business with miles (select the cabin, confirm,
 * the complete screen with the miles used and left) and has the upgrade mail resent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpgradeWithMilesTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aFlightIsUpgradedWithMilesAndTheMailResent() {
        val phone = Phone()
        phone.start()
        phone.logIn()
        assertTrue(phone.waitText("Use an Obtenix upgrade award"))
        phone.tap("Use an Obtenix upgrade award")
        assertEquals("https://www.mazu.example/obtenix/redeem/upgrade/award", shadowOf(phone.act).nextStartedActivity?.dataString)

        phone.tab(R.id.navItinerary)
        assertTrue(phone.waitText("STB7QX"))
        phone.tap("Trip extras")
        assertTrue(phone.waitText("Upgrade award"))
        phone.tap("Upgrade award")
        assertTrue(phone.waitText("Business"))
        phone.tap("Business")
        assertTrue(phone.waitText("20,000"))
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("Next")
        assertTrue(phone.waitText("Passenger: CHEN / DAWEI"))
        repeat(3) { if (!phone.shows("Submit")) phone.scrollDown() }
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("Submit")

        assertTrue(phone.waitText("Remaining mileage"))
        assertTrue(phone.shows("STB7QX"))
        assertTrue(phone.shows("25,000"))
        assertEquals(emptyList<String>(), phone.faint())
        phone.tap("Resend email")
        assertTrue(phone.waitText("Add email"))
        phone.typeAt(0, "dawei.chen@example.com")
        phone.tap("Submit")
        // Sent, the resend screen goes back to the complete screen
        assertTrue(phone.waitUntil { "TalvoNiaCompleteFragment" in phone.screens() })
    }
}
