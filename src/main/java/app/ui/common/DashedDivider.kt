package app.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp

/** The colour and the dash and gap lengths (in pixels) of a dashed line. */
data class DashLineStyle(
    val color: Color,
    val dashLength: Float,
    val gapLength: Float,
)

/**
 * A vertical dashed line of [thickness], centred in a strip [width] wide on [backgroundColor].
 */
@Composable
fun DashedDivider(
    width: Dp,
    thickness: Dp,
    backgroundColor: Color,
    lineStyle: DashLineStyle,
    modifier: Modifier = Modifier,
) {
    Canvas(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .background(backgroundColor)
    ) {
        drawLine(
            color = lineStyle.color,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(lineStyle.dashLength, lineStyle.gapLength)),
        )
    }
}

/** A shape with its own radius at each corner. */
fun cornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp) =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
