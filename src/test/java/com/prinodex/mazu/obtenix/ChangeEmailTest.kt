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
 * By taps, from My account's e-mail setting: an address another member holds is refused; a
 * new one gets the link (the check-e-mail screen names it; a minute later Resend mails it again and
 * the screen says so); the link asks for the password, a wrong one is refused, the right one
 * changes the address, which My account then shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMemberChangesTheAddressThroughTheMailedLink() {
        val p = Phone()
        p.start()
        p.logIn()
        p.tap("My account")
        p.scrollDown()
        p.tap("Email settings")
        assertTrue("no change of e-mail: ${p.texts()}", p.waitText("member@example.com"))
        assertEquals(emptyList<String>(), p.faint())

        p.typeAt(0, "otp@example.com")
        p.tapId(R.id.includeButton)
        assertTrue(p.texts().toString(), p.waitText("This e-mail address is already registered"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Confirm")
        p.typeAt(0, "dawei.new@example.com")
        p.tapId(R.id.includeButton)
        assertTrue("no check-e-mail screen: ${p.texts()}", p.waitText("We have sent an e-mail to"))
        assertTrue(p.shows("dawei.new@example.com"))
        assertEquals(emptyList<String>(), p.faint())
        // A minute later Resend works again; the screen says the mail went out again.
        assertTrue(p.texts().toString(), !p.shows("The e-mail has been sent again."))
        p.idle(61_000)
        p.tap("Resend")
        assertTrue("no sent-again note: ${p.texts()}", p.waitText("The e-mail has been sent again."))

        val main = p.openMailLink(backend.backend.lastLinkHash())
        assertTrue("no password asked: ${p.texts()}", p.waitText("Re-enter your password"))
        p.typeAt(0, "Wrong1234")
        p.tap("Confirm")
        assertTrue(p.texts().toString(), p.waitText("The password is incorrect"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Confirm")
        p.typeAt(0, "Secret123")
        p.tap("Confirm")
        assertTrue("not changed: ${p.texts()}", p.waitText("Your e-mail address has been changed"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Confirm")

        p.returnFromLink(main)
        p.tab(R.id.navObtenix)
        p.tap("My account")
        p.scrollDown()
        assertTrue("My account shows the old address: ${p.texts()}", p.waitText("dawei.new@example.com"))
        assertEquals(emptyList<String>(), p.faint())
    }
}
