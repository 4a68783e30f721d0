package com.prinodex.mazu.ui.playground

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ClipboardManager
import app.ui.common.ExpandableCard

// Composable: Minevel id copy button + AlertDialog button group.
internal class AlertDialogSection(
    private val minevelId: String,
    private val clipboard: ClipboardManager,
    private val text: String,
    private val context: Context,
    private val onEvent: (PlaygroundEvent) -> Unit,
    private val index: Int,
) {

    @Composable
    fun LazyItemScope.renderSection() {
        // Built on each recomposition, capturing the current clipboard, text and context.
        val copy = CopyToClipboardAction(
            clipboard,
            text,
            context
        )

        // The label shows minevelId, but the click copies text, a separate parameter.
        CategoryButton(text = "Minevel id: $minevelId", onClick = copy)
        // The AlertDialog buttons are built in the card's content lambda with the same onEvent and
        // index.
        ExpandableCard(
            "Show alertdialog",
            content = {
                AlertDialogContent(onEvent, index).renderContent()
            }
        )
    }

}
