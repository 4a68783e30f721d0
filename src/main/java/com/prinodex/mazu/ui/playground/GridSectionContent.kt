/*
 * Supplies one lazy-list entry that hosts a two-column LazyVerticalGrid of menu buttons. The
 * grid's cells are produced by LazyGridBuilder from the same state and onEvent this class was
 * built with.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class GridSectionContent(
    private val state: TestScreenState,
    private val onEvent: (PlaygroundEvent) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = renderGridSection(scope)

    @Composable
    internal fun renderGridSection(scope: LazyItemScope) {
        // The fixed 500dp height gives the vertically scrolling grid a bounded height. Without it,
        // an enclosing vertically scrolling list would hand the grid an infinite maximum height,
        // which Compose rejects at measure time.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(10.dp)
                .height(500.dp),
            content = LazyGridBuilder(state, onEvent)
        )
    }
}
