/*
 * Taps through the Join flow on a Robolectric phone backed by BackendRule. The agreement box is
 * ticked first. An address the backend already knows is tried and its message closed with Confirm,
 * then a fresh address continues through the name and personal-information steps. p.faint() must
 * stay empty at each check. The virtual clock is run past the resend wait before Resend is tapped.
 */
package com.prinodex.mazu.obtenix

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
 * By taps, from the Member tab's "Join": an address already registered is refused; a new one
 * goes on through the name and the personal information (country, nationality, city, birth date
 * and calling code picked) to the check-e-mail screen, whose resend (after its minute) sends the
 * mail again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aNewMemberRegistersAndGetsTheMailAgain() {
        val p = Phone()
        p.start()
        p.tab(R.id.navObtenix)
        p.tap("Join Obtenix")
        // The agreement checkbox is ticked by id before the e-mail is typed.
        p.tapId(R.id.agreeCheckBox)
        assertEquals(emptyList<String>(), p.faint())
        p.typeAt(0, "member@example.com")
        p.tap("Continue")
        assertTrue(p.texts().toString(), p.waitText("This e-mail address is already registered"))
        assertEquals(emptyList<String>(), p.faint())
        // Confirm closes the "already registered" message and leaves the e-mail field ready for
        // another address.
        p.tap("Confirm")

        p.typeAt(0, "mei.lin@example.com")
        p.tap("Continue")
        assertTrue("no name step: ${p.texts()}", p.waitText("Register name"))
        // The title is chosen from a picker that opens by id and is closed with Confirm.
        p.tapId(R.id.pdtTitle)
        p.tap("Ms"); p.tap("Confirm")
        p.typeAt(0, "Lin"); p.typeAt(1, "Mei")
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Continue")

        assertTrue("no information step: ${p.texts()}", p.waitText("Personal information"))
        assertEquals(emptyList<String>(), p.faint())
        p.tapId(R.id.clCountry); p.tap("Taiwan")
        p.tapId(R.id.clNationality); p.tap("Taiwan")
        p.tapId(R.id.clCityPicker); p.tap("Taipei City")
        // OK accepts the date picker as it opens, without choosing a date.
        p.tapId(R.id.clBornDay); p.tap("OK")
        // exact = false lets the tap hit a label that only contains +886.
        p.tapId(R.id.clMobileCountryCode); p.tap("+886", exact = false)
        // typeAt index 2 is left untouched, so only the mobile number, zip code and address are
        // typed.
        p.typeAt(0, "912000111"); p.typeAt(1, "114"); p.typeAt(3, "5 Example Road")
        p.tap("Female")
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Continue")

        assertTrue("no check-e-mail screen: ${p.texts()}", p.waitText("We have sent an e-mail to"))
        assertTrue(p.shows("mei.lin@example.com"))
        assertEquals(emptyList<String>(), p.faint())
        // Idles 61 seconds, just past the minute the resend wait lasts, so Resend can be tapped.
        p.idle(61_000)
        p.tap("Resend")
        assertTrue(p.texts().toString(), p.waitText("The e-mail has been sent again."))
    }
}
