/*
 * Holds the height, color, pixel width and shared dash interval of a dashed divider line.
 */
package app.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DividerWithStroke(
    val height: Dp = 1.dp,
    val lineColor: Color,
    val strokeWidth: Float = 0f,
    val intervals: Float = 0f
)
