package com.prinodex.mazu.launch

import android.content.Intent
import android.os.Looper
import android.view.View
import app.core.AppSettings
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J01's next start: once the privacy consent is accepted, the splash checks the version and goes
 * straight on to MainActivity, without showing the consent again.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentRememberedTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun anAcceptedConsentIsNotAskedAgain() {
        AppSettings.isAcceptPrivacy = true
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash goes on after a 300 ms delay, so the clock moves on while the backend answers.
        repeat(200) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
                next = shadowOf(launch).nextStartedActivity
            }
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertNull(launch.findViewById<View>(R.id.btnStart)?.takeIf { it.isShown })
    }
}
