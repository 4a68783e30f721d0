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
 * By taps, from My account's password setting: the link is mailed (the button turns into
 * Resend, the screen says the link is sent); the link opens the set-password screen, where a
 * confirmation that differs is refused; the new password is set and, back in the app, the login
 * screen opens, where it logs the member in (the tab bar on the dashboard again).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMemberSetsANewPasswordFromTheMailedLink() {
        val p = Phone()
        p.start()
        p.logIn()
        p.tap("My account")
        p.scrollDown()
        p.tap("Password settings")
        p.tap("Confirm")
        assertTrue("no link sent: ${p.texts()}", p.waitText("Resend"))
        assertTrue("no link-sent note: ${p.texts()}", p.shows("The link has been sent. Open it from your e-mail to set a new password."))
        assertEquals(emptyList<String>(), p.faint())

        val main = p.openMailLink(backend.backend.lastLinkHash())
        assertTrue("no set-password screen: ${p.texts()}", p.waitText("Set password"))
        p.typeAt(0, "Newpass123"); p.typeAt(1, "Newpass124")
        p.tap("Change password")
        assertTrue(p.texts().toString(), p.shows("Error: the confirmation password does not match"))
        assertEquals(emptyList<String>(), p.faint())
        p.typeAt(1, "Newpass123")
        p.tap("Change password")
        assertTrue("not set: ${p.texts()}", p.waitText("Your password has been set."))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Confirm")

        p.returnFromLink(main)
        assertTrue("no login screen: ${p.screens()}", p.waitUntil { p.screens().contains("ObtenixLoginFragment") })
        p.typeAt(0, "member@example.com"); p.typeAt(1, "Newpass123")
        p.tap("Login")
        assertTrue("the new password does not log in: ${p.texts()}", p.waitText("MR. CHEN / DAWEI"))
        p.tab(R.id.navHome)
    }
}
