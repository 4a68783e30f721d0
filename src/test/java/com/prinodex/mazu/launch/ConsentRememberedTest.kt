package com.prinodex.mazu.launch

import android.view.View
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The consent: the first start shows the privacy consent with its texts; its Start button opens
 * MainActivity, and the next start checks the version and goes straight on to MainActivity,
 * without showing the consent again.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentRememberedTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theConsentIsAcceptedByItsButtonAndNotAskedAgain() {
        val phone = Phone()
        phone.act = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(phone.waitText(phone.act.getString(R.string.lb_privacy_policy_consent)))
        phone.tap(phone.act.getString(R.string.btn_start))
        assertTrue(phone.follow())
        assertTrue(phone.act is MainActivity)

        val again = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The splash goes on after a 300 ms delay, so the clock moves on while the backend answers
        // (MainActivity's own permission request is started too: it is passed over).
        val next = phone.waitFor { shadowOf(again).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertNull(again.findViewById<View>(R.id.btnStart)?.takeIf { it.isShown })
    }
}
