package com.prinodex.mazu

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts a Compose screen shows, from its semantics tree. */
fun composeTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::composeTexts)

/** The texts of the first Compose root under [view], or none. */
fun composeTexts(view: View): List<String> =
    rootOf(view)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::composeTexts).orEmpty()

private fun rootOf(view: View): RootForTest? =
    view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }
