package com.prinodex.mazu.home

import android.content.pm.ApplicationInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * By taps: in a debug build the Home logo opens the hidden playground, whose API log holds the
 * calls the app just made (uploaded, then printed to the log); in a release build the logo does
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaygroundTest {
    @get:Rule
    val backend = BackendRule()

    /** The build's kind, as the installed package tells it (the host's part). */
    private fun build(debug: Boolean) {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!
        info.flags = if (debug) info.flags or ApplicationInfo.FLAG_DEBUGGABLE else info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
    }

    /** The playground's switches on show, in screen order. */
    private fun switches(p: Phone): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) + n.children.flatMap(::walk)
        return p.views().filterIsInstance<RootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun theLogoOpensThePlaygroundWhoseApiLogHoldsTheCallsMade() {
        build(debug = true)
        val p = Phone()
        p.start()
        p.tapId(R.id.ivLogo)
        assertTrue(p.waitText("Print API log"))
        assertTrue(p.texts().containsAll(listOf("isAutoFilled", "新版本多航段")))
        assertEquals(emptyList<String>(), p.faint())
        // The second switch, the multi-city one, shows the upload buttons, one per number of log rows.
        val multiCity = switches(p)[1]
        assertFalse("the switch has no area on screen", multiCity.boundsInWindow.isEmpty)
        multiCity.config[SemanticsActions.OnClick].action!!.invoke()
        p.idle(1_000)
        p.tap("5")
        p.tap("Print API log")
        val root = backend.backend.baseUrl()
        assertTrue(p.waitUntil { ShadowLog.getLogsForTag("Mazu").any { it.msg.contains("url=$root") } })
    }

    @Test
    fun theLogoDoesNothingInAReleaseBuild() {
        build(debug = false)
        val p = Phone()
        p.start()
        p.tapId(R.id.ivLogo)
        assertFalse(p.waitText("Print API log", 2_000))
    }
}
