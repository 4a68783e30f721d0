/*
 * Lays out a row of equal-width tabs inside a capsule-shaped surface, with an indicator drawn
 * behind them. The tabs are subcomposed and measured first, which gives each tab's position. Those
 * positions are then passed to the indicator, which is subcomposed and placed during layout before
 * the tabs. `CapsuleTabRowDefaults.tabIndicatorOffset` is the default indicator's modifier; it
 * animates the indicator toward the selected tab's position.
 */
package com.prinodex.mazu.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.material.TabRowDefaults
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import com.prinodex.mazu.ui.common.CapsuleTabRowDefaults.tabIndicatorOffset

/**
 * The default indicator looks up `tabPositions[selectedTabIndex]`, so `selectedTabIndex` must be
 * between 0 and one less than the number of emitted tabs.
 */
@Composable
fun CapsuleTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(containerColor),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = @Composable { tabPositions ->
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
    },
    tabs: @Composable () -> Unit
) {
    // `RoundedCornerShape(50)` is a percentage, so the short sides become full semicircles.
    // Clipping keeps the container color and the indicator inside that capsule, and
    // `selectableGroup` groups the tabs for accessibility.
    Surface(modifier.selectableGroup().clip(RoundedCornerShape(50)), color = containerColor, contentColor = contentColor) {
        SubcomposeLayout(Modifier.fillMaxWidth()) { constraints ->
            val tabMeasurables = subcompose(TabStyle.Tabs, tabs)
            val tabRowWidth = constraints.maxWidth
            val tabCount = tabMeasurables.size
            // Integer division leaves any remainder unused at the right edge. For example, 1000 px
            // across 3 tabs gives 333 px each, with 1 px left empty.
            val tabWidth = if (tabCount > 0) tabRowWidth / tabCount else 0

            // The row is as tall as the tallest tab at the shared width, and every tab is then
            // forced to exactly that height.
            val tabRowHeight = tabMeasurables.maxOf { it.maxIntrinsicHeight(tabWidth) }
            val tabPlaceables =
                tabMeasurables.map { tabMeasurable ->
                    tabMeasurable.measure(
                        constraints.copy(
                            minWidth = tabWidth,
                            maxWidth = tabWidth,
                            minHeight = tabRowHeight,
                            maxHeight = tabRowHeight
                        )
                    )
                }

            // Positions come from the same integer `tabWidth` used for placement below, so tab `i`
            // reports a left edge of `i * tabWidth`, converted to dp.
            val tabPositions = List(tabCount) { index ->
                TabPosition(tabWidth.toDp() * index, tabWidth.toDp())
            }
            layout(tabRowWidth, tabRowHeight) {
                // The indicator is composed during placement, behind the tabs
                val indicatorMeasurables = subcompose(TabStyle.Indicator) { indicator(tabPositions) }
                // Each indicator node is measured at the full row size and placed at the origin.
                // Its own modifier, such as `tabIndicatorOffset`, moves the visible bar.
                indicatorMeasurables.forEach { indicatorMeasurable ->
                    indicatorMeasurable.measure(
                        Constraints.fixed(
                            tabRowWidth,
                            tabRowHeight
                        )
                    ).place(0, 0)
                }
                // Tabs are placed after the indicator, so they draw on top of it.
                tabPlaceables.forEachIndexed { index, tabPlaceable ->
                    tabPlaceable.place(index * tabWidth, 0)
                }
            }
        }
    }
}

object CapsuleTabRowDefaults {
    /**
     * Moves the indicator to [currentTabPosition] and gives it that tab's width, both animated.
     */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = composed {
        // `composed` gives each use of this modifier its own animation state. Width and left edge
        // animate separately, with the same 250 ms tween, so they move in step.
        val currentTabWidth by animateDpAsState(
            targetValue = currentTabPosition.width,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            label = "tabWidth",
        )
        val indicatorOffset by animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            label = "tabOffset",
        )
        // The indicator first fills the row width. It is then wrapped to its own size at the
        // bottom-start corner, shifted right by the animated left edge, and sized to the animated
        // width. For example, going from tab 0 to tab 2 with 120 dp tabs slides the offset from 0
        // to 240 dp.
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(currentTabWidth)
    }
}
