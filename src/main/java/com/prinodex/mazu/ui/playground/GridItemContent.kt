/*
 * Renders one grid cell by looking up the menu item at the given index and showing a
 * CategoryButton whose click is handled by a TestItemClickCallback for that item.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class GridItemContent(
    private val items: List<TestFragment.MenuItem>,
    private val onEvent: (PlaygroundEvent) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // LazyGridBuilder passes count = items.size, so every index the grid supplies is within
        // this list.
        val item = items[index]

        // Keying remember on item and onEvent keeps one callback instance across recompositions
        // until either changes.
        CategoryButton(text = item.title,
            onClick = remember(item, onEvent) { TestItemClickCallback(item, onEvent) }
        )
    }
}
