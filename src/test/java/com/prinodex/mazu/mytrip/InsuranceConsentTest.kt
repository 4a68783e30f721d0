/*
 * Drives the extras hub's insurance consent by Phone taps against the BackendRule backend. It
 * checks the Compose confirm control's enabled state through its semantics, then reads the
 * CustomWebData extra of the activity the confirm starts, whose URL is built from the backend's
 * base URL.
 */
package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import com.prinodex.mazu.core.model.local.CustomWebData
import com.prinodex.mazu.ui.CustomWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * By taps: the extras hub's insurance link opens the consent; with one box refused the
 * confirm stays off, with both it opens the partner's insurance page for the traveller.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceConsentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun bothConsentsOpenTheTravellersInsurancePage() {
        val p = Phone().openTripExtras()
        p.tap(p.text(R.string.lb_insurance_consent))
        check(p.waitText(p.text(R.string.lb_notification_travel_insurance))) { "no consent screen: ${p.texts()}" }
        val confirm = p.text(R.string.btn_insurance_confirm)

        // A second tap on the consent label, now on the consent screen, ticks just that box, so
        // the confirm is checked while the other box is still unticked.
        p.tap(p.text(R.string.lb_insurance_consent))
        assertFalse("one box refused, yet the confirm takes a tap", p.enabled(confirm))
        p.tap(p.text(R.string.lb_check_insurance_confirm))
        assertTrue(p.enabled(confirm))
        p.tap(confirm)

        assertTrue("the partner page never opened", p.follow())
        assertTrue(p.act is CustomWebActivity)
        // The last started intent is the one the confirm opened; the !! fails the test if it
        // carries no CustomWebData under that key.
        val page = p.started.last().getParcelableExtra<CustomWebData>("bundleParams")!!
        assertEquals(backend.backend.baseUrl() + "insurance?traveler=T1", page.url)
    }
}
