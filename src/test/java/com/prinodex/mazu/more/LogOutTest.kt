package com.prinodex.mazu.more

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * By taps: a logged-in member goes from the dashboard by the tab bar to Home and More, logs
 * out there (below the list's fold); the button goes and the Member tab offers the login again.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun logOutEndsTheMembersSession() {
        val p = Phone()
        p.start()
        p.logIn()
        // The dashboard is the Member tab's root: the tab bar shows on it and leads to the other tabs
        p.tab(R.id.navHome)
        assertTrue(p.screens().toString(), p.screens().contains("HomeFragment"))
        p.tab(R.id.navMore)
        p.scrollDown()
        p.tap("Log out")
        assertEquals(emptyList<String>(), p.faint())
        assertFalse(p.shows("Log out"))
        p.tab(R.id.navObtenix)
        assertTrue(p.waitText("Login"))
        assertEquals(emptyList<String>(), p.faint())
    }
}
