package com.prinodex.mazu.more

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.composeTexts
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** Starts MainActivity, as after the consent, and opens its More tab until [shown] is on screen. */
fun openMoreTab(shown: String): MainActivity {
    AppSettings.isAcceptPrivacy = true
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navMore
    waitForText(main, shown)
    return main
}

/** The texts of the Compose screens on show. */
fun shownTexts(main: MainActivity): List<String> =
    roots(main.window.decorView).flatMap { composeTexts(it.semanticsOwner.unmergedRootSemanticsNode) }

/** Runs the main looper until the screen shows [text]. */
fun waitForText(main: MainActivity, text: String) {
    idleUntil { text in shownTexts(main) }
    assertTrue(shownTexts(main).toString(), text in shownTexts(main))
}

/** Taps what shows [text] (or bears it as test tag) on the Compose screen, as a finger would: its nearest clickable node. */
fun tapText(main: MainActivity, text: String) {
    var node = roots(main.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        ?: throw AssertionError("no \"$text\" on screen")
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idleUntil(300) { false }
}

private fun find(node: SemanticsNode, text: String): SemanticsNode? =
    node.takeIf { n -> n.config.getOrNull(SemanticsProperties.TestTag) == text || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        ?: node.children.firstNotNullOfOrNull { find(it, text) }

private fun roots(view: View): List<RootForTest> = when {
    !view.isShown -> emptyList()
    view is RootForTest -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}
