/*
 * Draws a horizontal divider made of two stacked half-height bands with rounded concave corners,
 * optionally overlaid by a dashed line. RoundedConcaveDivider stacks ConcaveBackground and, when a
 * DividerWithStroke value is given, the DividerWithStroke composable in one centered Box.
 * ConcaveBackground splits the requested height between a band in the caller's color and a band in
 * the theme ivory.
 */
package app.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui.common.CurveDirection.CONCAVE

@Composable
private fun ConcaveBackground(
    height: Dp,
    radius: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Each band gets half the total, so 24.dp yields two 12.dp bands.
    val halfHeight = height / 2
    // The shape takes pixel radii, so at density 2.0 a radius of 8.dp becomes 16f.
    val radiusPx = with(LocalDensity.current) { radius.toPx() }

    // The caller's modifier reaches only the upper band, and the lower band always uses the theme
    // ivory rather than the color parameter.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Upper half: concave corners at the bottom
        Box(
            modifier = modifier
                .height(halfHeight)
                .fillMaxWidth()
                .background(
                    color = color,
                    shape = convexConcaveShape(
                        0f, CONCAVE,
                        0f, CONCAVE,
                        radiusPx, CONCAVE,
                        radiusPx, CONCAVE
                    )
                )
        )
        // Lower half: concave corners at the top
        Box(
            modifier = Modifier
                .height(halfHeight)
                .fillMaxWidth()
                .background(
                    color = AppColors.ivory,
                    shape = convexConcaveShape(
                        radiusPx, CONCAVE,
                        radiusPx, CONCAVE,
                        0f, CONCAVE,
                        0f, CONCAVE
                    )
                )
        )
    }
}


@Composable
private fun DividerWithStroke(
    stroke: DividerWithStroke,
    modifier: Modifier = Modifier,
) {
    // The same value sets both dash and gap length, so intervals 4f gives 4px dashes separated by
    // 4px gaps.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(stroke.intervals, stroke.intervals),
        0f
    )
    // The canvas is inset 10.dp on each side, so the dashed line stops short of the divider edges.
    Canvas(
        modifier = modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .height(stroke.height)
    ) {
        // The line runs along y = 0, the top edge of the canvas, across its full padded width.
        drawLine(
            color = stroke.lineColor,
            start = Offset(0f, 0f),
            end = Offset(this.size.width, 0f),
            strokeWidth = stroke.strokeWidth,
            pathEffect = pathEffect
        )
    }
}

@Composable
fun RoundedConcaveDivider(
    height: Dp,
    radius: Dp,
    color: Color,
    stroke: DividerWithStroke?,
    modifier: Modifier = Modifier
) {
    // Centering lets the stroke canvas sit over the middle of the two bands, near where they meet.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.Center
    ) {
        ConcaveBackground(
            height = height,
            radius = radius,
            color = color
        )
        // With a null stroke only the two-band background is drawn.
        stroke?.let {
            DividerWithStroke(
                stroke = it
            )
        }


    }
}
