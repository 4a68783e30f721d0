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
 * By taps, from the Member tab: a wrong password is refused with the backend's message and
 * the member stays on the login screen; the one-time code is asked of a member who needs it, a
 * wrong code is refused and the right one lands on the dashboard with the member's name, tier, card
 * number and miles (no earlier error shown again);
 * a member whose password has expired is reminded to set one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    @get:Rule
    val backend = BackendRule()

    private fun Phone.typeLogin(email: String, password: String) {
        typeAt(0, email); typeAt(1, password)
        tap("Login")
    }

    @Test
    fun aWrongPasswordIsRefusedThenTheOneTimeCodeLogsIn() {
        val p = Phone()
        p.start()
        p.tab(R.id.navObtenix)
        p.tap("Login")
        assertEquals(emptyList<String>(), p.faint())
        p.tap("Login")
        assertEquals(emptyList<String>(), p.faint())
        p.typeLogin("otp@example.com", "Wrong999")
        assertTrue(p.texts().toString(), p.waitText("The membership number or password is incorrect"))
        assertEquals(listOf("ObtenixLoginFragment"), p.screens().drop(1))
        p.tap("Ok")

        p.typeLogin("otp@example.com", "Secret123")
        assertTrue("no code asked: ${p.texts()}", p.waitText("otp@example.com") && p.screens().contains("ObtenixOtpFragment"))
        assertEquals(emptyList<String>(), p.faint())
        p.typeAt(0, "654321")
        p.tap("Confirm")
        assertTrue(p.texts().toString(), p.waitText("The code is incorrect"))
        p.tap("Confirm")

        p.typeAt(0, "123456")
        p.tap("Confirm")
        assertTrue("not on the dashboard: ${p.texts()}", p.waitText("MR. WANG / JIAHAO"))
        assertTrue(p.screens().contains("DashboardFragment"))
        assertEquals(emptyList<String>(), p.faint())
        // The member card: tier, card number and miles.
        assertTrue(p.texts().toString(), p.shows("Traveler") && p.shows("100000011") && p.shows("8,000"))
        assertTrue("an old error came back: ${p.texts()}", p.dialogs().isEmpty())
    }

    @Test
    fun anExpiredPasswordLeadsToTheReminderAndOnToChangingIt() {
        val p = Phone()
        p.start()
        p.tab(R.id.navObtenix)
        p.tap("Login")
        p.typeLogin("expired@example.com", "Secret123")
        assertTrue("no reminder: ${p.texts()}", p.waitText("You have not changed your password for six months"))
        p.tap("Password settings")
        assertTrue("no change of password: ${p.texts()}", p.waitText("We will send a link to set a new password"))
    }
}
