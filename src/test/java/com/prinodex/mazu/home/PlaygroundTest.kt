package com.prinodex.mazu.home

import android.content.pm.ApplicationInfo
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.core.AppSettings
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.playground.TestFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J51: tapping the Home logo opens the hidden playground in a debug build, and does nothing in a
 * release build.
 */
@RunWith(RobolectricTestRunner::class)
class PlaygroundTest {
    @get:Rule
    val backend = BackendRule()

    private fun tapLogo(debug: Boolean): Fragment? {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!
        info.flags = if (debug) info.flags or ApplicationInfo.FLAG_DEBUGGABLE else info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        AppSettings.isAcceptPrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var logo: View? = null
        idleUntil { logo = main.findViewById(R.id.ivLogo); logo != null }
        logo!!.performClick()
        var playground: Fragment? = null
        idleUntil(if (debug) 10_000 else 1_000) { playground = find(main.supportFragmentManager); playground != null }
        return playground
    }

    @Test
    fun theLogoOpensThePlaygroundInADebugBuild() {
        assertNotNull(tapLogo(debug = true))
    }

    @Test
    fun theLogoDoesNothingInAReleaseBuild() {
        assertNull(tapLogo(debug = false))
    }

    private fun find(manager: FragmentManager): Fragment? =
        manager.fragments.firstNotNullOfOrNull { it as? TestFragment ?: find(it.childFragmentManager) }
}
