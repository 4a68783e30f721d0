/*
 * Fills a lazy grid with one cell per MenuItem found in state.items, giving each cell's content to
 * GridItemContent.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal class LazyGridBuilder(
    private val state: TestScreenState,
    private val onEvent: (PlaygroundEvent) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) = buildGrid(gridScope)

    private fun buildGrid(gridScope: LazyGridScope) {
        // Entries of other types are dropped, so count and the indices GridItemContent receives
        // both refer to this filtered list.
        val list = state.items.filterIsInstance<TestFragment.MenuItem>()
        gridScope.items(
            count = list.size,
            key = null,
            span = null,
            contentType = ItemKeyLambda(NullContentTypeLambda, list),
            itemContent = GridItemContent(list, onEvent)
        )
    }
}
