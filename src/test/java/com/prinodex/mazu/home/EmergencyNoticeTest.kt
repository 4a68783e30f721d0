package com.prinodex.mazu.home

import android.view.View
import android.widget.ImageView
import app.core.AppSettings
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J02: the Home tab shows the stand-in CMS's typhoon notice as the emergency banner; its close
 * button hides it.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyNoticeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theEmergencyBannerShowsUntilClosed() {
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun banner(): View? = main.findViewById(R.id.clEmergency)
        fun art(): Int? = main.findViewById<ImageView>(R.id.ivEmergency)?.drawable?.let { shadowOf(it).createdFromResId }
        idleUntil { art() == R.drawable.image_typhoon }
        assertEquals(R.drawable.image_typhoon, art())
        assertEquals(View.VISIBLE, banner()?.visibility)

        main.findViewById<View>(R.id.ivEmergencyClose)!!.performClick()
        idleUntil { banner()?.visibility == View.GONE }
        assertEquals(View.GONE, banner()?.visibility)
    }
}
