package com.prinodex.mazu.obtenix

import android.app.DatePickerDialog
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
 * By taps, from the login screen's "Forgot password": an address without an at sign is
 * refused; the member's name, address and birth date get the mail (the check-e-mail screen names
 * the address); its link opens the set-password screen, then the login screen, where the new
 * password logs the member in.
 * A link the backend does not know leads to the failed-link screen, which tells why; its Close goes
 * back to the Member tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotPasswordTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMemberSetsANewPasswordFromTheResetMail() {
        val p = Phone()
        p.start()
        p.tab(R.id.navObtenix)
        p.tap("Login")
        p.tap("Forgot password")
        assertEquals(emptyList<String>(), p.faint())
        p.typeAt(0, "CHEN"); p.typeAt(1, "DAWEI"); p.typeAt(2, "member.example.com")
        p.tapId(R.id.clBornDay)
        (p.dialogs().last() as DatePickerDialog).datePicker.updateDate(1988, 4, 20)
        p.tap("OK")
        p.tap("Submit")
        assertTrue("an address without an at sign went on: ${p.texts()}", p.screens().contains("ZennoLixFragment"))
        p.typeAt(2, "member@example.com")
        p.tap("Submit")
        assertTrue("no check-e-mail screen: ${p.texts()}", p.waitText("We have sent an e-mail to"))
        assertTrue(p.shows("member@example.com"))

        val main = p.openMailLink(backend.backend.lastLinkHash())
        assertTrue("no set-password screen: ${p.texts()}", p.waitText("Set password"))
        assertEquals(emptyList<String>(), p.faint())
        p.typeAt(0, "Newpass123"); p.typeAt(1, "Newpass123")
        p.tap("Change password")
        assertTrue("not set: ${p.texts()}", p.waitText("Your password has been set."))
        p.tap("Confirm")

        p.returnFromLink(main)
        assertTrue("no login screen: ${p.screens()}", p.waitUntil { p.screens().contains("ObtenixLoginFragment") })
        p.typeAt(0, "member@example.com"); p.typeAt(1, "Newpass123")
        p.tap("Login")
        assertTrue("the new password does not log in: ${p.texts()}", p.waitText("MR. CHEN / DAWEI"))
    }

    @Test
    fun anUnknownLinkFails() {
        val p = Phone()
        p.start()
        val main = p.openMailLink("no-such-link")
        assertTrue(p.screens().toString(), p.waitUntil { p.screens().contains("DeepLinkFailFragment") })
        assertTrue(p.texts().toString(), p.shows("Invalid link") && p.shows("Ask for a new e-mail"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Close")
        p.returnFromLink(main)
        assertTrue(p.screens().toString(), p.waitUntil { p.screens().contains("DraroToFragment") })
    }
}
