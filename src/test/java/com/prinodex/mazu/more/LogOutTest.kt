package com.prinodex.mazu.more

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J50 by taps: a logged-in member logs out from the More tab; the button goes and the Member tab
 * offers the login again.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun logOutEndsTheMembersSession() {
        val p = Phone()
        p.start()
        p.logIn()
        p.tab(R.id.navMore)
        p.tap("Log out")
        assertFalse(p.shows("Log out"))
        p.tab(R.id.navObtenix)
        assertTrue(p.waitText("Login"))
    }
}
