package com.prinodex.mazu.obtenix

import android.app.DatePickerDialog
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/**
 * By taps, from the member home's Claim miles: an empty form is flagged, the flight number's
 * error under its field (its label and JX prefix above and before it) goes once a number is typed;
 * the flight flown three days ago (passenger, date, airports, e-ticket and class picked) is claimed,
 * and the same ticket claimed again (back on the filled form) is refused.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class RetroClaimTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aFlownFlightIsClaimedOnce() {
        val p = Phone()
        p.start()
        p.logIn()
        p.tap("Claim miles")
        p.tap("Prinodex missing mileage claim")
        assertTrue("no claim form: ${p.texts()}", p.waitText("Booking class"))
        p.tap("Submit")
        var texts = p.texts()
        assertTrue(texts.toString(), texts.indexOf("Error: Please enter") > texts.indexOf("[JX Flight number]="))
        assertEquals(emptyList<String>(), p.faint())

        p.typeNear("Flight number", "800")
        texts = p.texts()
        assertTrue(texts.toString(), texts.indexOf("Flight number") < texts.indexOf("JX") && texts.indexOf("JX") < texts.indexOf("[JX Flight number]=800"))
        assertEquals(texts.toString(), 1, texts.count { it == "Error: Please enter" })

        p.tap("Passenger name")
        p.tap("CHEN DAWEI"); p.tap("Confirm")
        p.tap("Departure date")
        val flown = LocalDate.now().minusDays(3)
        (p.dialogs().last() as DatePickerDialog).datePicker.updateDate(flown.year, flown.monthValue - 1, flown.dayOfMonth)
        p.tap("OK")
        p.tap("From")
        p.typeAt(0, "TPE")
        p.tap("Taipei, Taiwan")
        p.tap("To")
        p.typeAt(0, "KIX")
        p.tap("Osaka, Japan")
        p.typeNear("E-ticket number", "2971234567890")
        p.tap("Booking class")
        p.tap("Y"); p.tap("Confirm")
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Submit")
        assertTrue("not claimed: ${p.texts()}", p.waitText("Missing mileage claim submitted"))
        assertEquals(emptyList<String>(), p.faint())

        // Back on the filled form, the same claim again
        p.back()
        p.tap("Submit")
        assertTrue("claimed twice: ${p.texts()}", p.waitText("These miles were already claimed"))
    }
}
