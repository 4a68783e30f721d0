/*
 * Lowers the installed package's versionName to 0.9.0 through Robolectric's package manager shadow
 * before LaunchActivity is built, so the version check runs against that value. The test then
 * polls until the latest dialog is a MaterialDialog, checks that the start button is not shown and
 * no activity was started, and presses the positive button. That press must start an ACTION_VIEW
 * intent for the market details URI of this package.
 */
package com.prinodex.mazu.launch

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The launch's mistake case: an installed version below the backend's forced version stops the splash at
 * the update dialog (no privacy consent, no MainActivity); "update now" opens the store listing.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun anOutdatedAppIsHeldAtTheUpdateDialog() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Must come before setup() below, which starts the launch flow that reads the version.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "0.9.0"

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var dialog: MaterialDialog? = null
        idleUntil { dialog = ShadowDialog.getLatestDialog() as? MaterialDialog; dialog != null }
        assertEquals(true, dialog?.isShowing)
        assertNull(launch.findViewById<View>(R.id.btnStart)?.takeIf { it.isShown })
        // peek leaves the started-activity queue untouched, so nextStartedActivity below still
        // sees the store intent first.
        assertNull(shadowOf(launch).peekNextStartedActivity())

        dialog!!.getActionButton(WhichButton.POSITIVE).performClick()
        val store = shadowOf(launch).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${context.packageName}", store.dataString)
    }
}
