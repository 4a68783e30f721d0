package com.prinodex.mazu.more

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J49: from the More tab, Terms opens the terms screen; a row opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class TermsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theTermsRowsOpenTheirPages() {
        val main = openMoreTab("Terms")
        tapText(main, "Terms")
        waitForText(main, "Privacy policy")

        tapText(main, "Privacy policy")
        val page = shadowOf(main).nextStartedActivity
        assertEquals(main.getString(R.string.url_terms_privacy_policy), page.dataString)
    }
}
