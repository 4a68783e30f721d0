package com.prinodex.mazu.ui.common

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

object TabRowDefaults {

    /**
     * A default indicator for a tab row. See [tabCustomIndicatorOffset].
     *
     * @param modifier modifier for this [Box].
     * @param height height of indicator.
     * @param color color of indicator.
     */
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        height: Dp = androidx.compose.material.TabRowDefaults.IndicatorHeight,
        color: Color = LocalContentColor.current
    ) {
        // The caller's modifier is applied first, so any width it sets bounds what fillMaxWidth
        // fills.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height)
                .background(color = color)
        )
    }

    /**
     * Align the indicator with the tab's position, given by [currentTabPosition].
     *
     * @param currentTabPosition the [TabPosition] of the tab which this indicator should be offset
     * to. The indicator will stretch to match this tab's width.
     */
    fun Modifier.tabCustomIndicatorOffset(
        currentTabPosition: TabPosition
    ): Modifier = composed(
        inspectorInfo = debugInspectorInfo {
            // This is used only for inspector tooling and has no effect on layout.
            name = "tabCustomIndicatorOffset"
            properties["currentTabPosition"] = currentTabPosition
        }
    ) {
        // Width and offset use the same 250ms tween, so the indicator slides and resizes in step.
        // With different specs it would visibly stretch or lag during a tab change.
        val currentTabWidth by animateDpAsState(
            targetValue = currentTabPosition.width,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            )
        )

        val indicatorOffset by animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            )
        )

        // fillMaxWidth followed by wrapContentSize(BottomStart) pins the indicator to the bottom
        // start edge. The offset is then measured from the row's left edge, and width narrows the
        // indicator to the animated tab width.
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(currentTabWidth)
    }

}
