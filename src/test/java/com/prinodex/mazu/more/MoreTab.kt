package com.prinodex.mazu.more

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.prinodex.mazu.composeTexts
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import org.robolectric.shadows.ShadowDialog

/** The texts of the Compose screens on show. */
fun shownTexts(main: MainActivity): List<String> =
    roots(main).flatMap { composeTexts(it.semanticsOwner.unmergedRootSemanticsNode) }

/** Taps what shows [text] (or bears it as test tag) on the Compose screen, as a finger would: its nearest clickable node. */
fun tapText(main: MainActivity, text: String) {
    var node = roots(main).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        ?: throw AssertionError("no \"$text\" on screen")
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idleUntil(300) { false }
}

/** Types [texts] into the screen's text fields, in their order on screen. */
fun typeInto(main: MainActivity, vararg texts: String) {
    val fields = roots(main).flatMap { editable(it.semanticsOwner.unmergedRootSemanticsNode) }
    texts.forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
    idleUntil(300) { false }
}

private fun editable(node: SemanticsNode): List<SemanticsNode> =
    listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + node.children.flatMap(::editable)

/** The Compose roots on show: the activity's and an open dialog's. */
private fun roots(main: MainActivity): List<RootForTest> =
    roots(main.window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::roots) ?: emptyList())

private fun find(node: SemanticsNode, text: String): SemanticsNode? =
    node.takeIf { n -> n.config.getOrNull(SemanticsProperties.TestTag) == text || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        ?: node.children.firstNotNullOfOrNull { find(it, text) }

private fun roots(view: View): List<RootForTest> = when {
    !view.isShown -> emptyList()
    view is RootForTest -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}
