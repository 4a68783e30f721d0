/*
 * Reads the screenshot switch straight from Compose semantics instead of from its label. The test
 * clicks the switch through its OnClick action, leaves the settings screen, opens it again, and
 * compares the two readings.
 */
package com.prinodex.mazu.more

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * By taps: on the settings screen the screenshot switch is kept, so the next time the screen
 * opens it shows the chosen value.
 */
@RunWith(RobolectricTestRunner::class)
class SettingScreenshotTest {
    @get:Rule
    val backend = BackendRule()

    /** The switches on show, in screen order (the screenshot one first). */
    private fun switches(p: Phone): List<SemanticsNode> {
        // Walks depth first, each node before its children, so the list keeps the semantics tree's
        // order. A node without a ToggleableState adds nothing itself, but its children are still
        // searched.
        fun walk(n: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) + n.children.flatMap(::walk)
        // Only views that are Compose roots are walked, starting from each root's unmerged
        // semantics tree.
        return p.views().filterIsInstance<RootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * first() throws when no switch is shown, so the test fails here instead of reading some other
     * value.
     */
    private fun screenshotSwitch(p: Phone): ToggleableState = switches(p).first().config[SemanticsProperties.ToggleableState]

    @Test
    fun theScreenshotSwitchIsKeptForTheNextVisit() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        p.tap("Setting")
        p.waitText("Allow screenshots")
        val before = screenshotSwitch(p)
        switches(p).first().config[SemanticsActions.OnClick].action!!.invoke()
        p.idle(1_000)
        val chosen = screenshotSwitch(p)
        // This makes sure the click changed the state, so the final check cannot pass on a switch
        // that was never touched.
        assertNotEquals(before, chosen)

        p.back()
        p.tap("Setting")
        p.waitText("Allow screenshots")
        // After a back and a fresh tap on Setting, the switch must read the value chosen before
        // leaving.
        assertEquals(chosen, screenshotSwitch(p))
    }
}
