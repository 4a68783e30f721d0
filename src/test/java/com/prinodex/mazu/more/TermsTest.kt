/*
 * Opens the terms screen from the More tab, checks that p.faint() finds nothing, then taps one row
 * and reads the intent it started from the activity's shadow.
 */
package com.prinodex.mazu.more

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
 * By taps: from the More tab, Terms opens the terms screen; a row opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TermsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theTermsRowsOpenTheirPages() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        p.scrollDown()
        p.tap("Terms")
        // Waiting for the row's text ensures the terms list has loaded before it is checked or
        // tapped.
        assertTrue(p.waitText("Privacy policy"))
        assertEquals(emptyList<String>(), p.faint())

        p.tap("Privacy policy")
        // The expected page is the app's R.string.url_terms_privacy_policy resource, so changing
        // that string changes what this asserts.
        assertEquals(p.act.getString(R.string.url_terms_privacy_policy), shadowOf(p.act).nextStartedActivity.dataString)
    }
}
