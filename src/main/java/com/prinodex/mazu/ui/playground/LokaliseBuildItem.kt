package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Composable: the button that triggers a Lokalise build to the test environment.
internal class LokaliseBuildItem(
    private val onEvent: (PlaygroundEvent) -> Unit,
    private val index: Int,
) {

    /**
     * The handler is keyed on onEvent, so recompositions reuse it until a different callback
     * arrives.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        // 重新指向新的事件
        val onClick = remember(onEvent) { ItemClickAction(onEvent) }

        CategoryButton(text = "Build Lokalise 文案到測試環境",
            onClick = onClick
        )
    }

}
