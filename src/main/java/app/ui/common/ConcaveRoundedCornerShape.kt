/*
 * Builds a Compose outline whose four corners are scooped inward by quarter circles centred on the
 * rectangle's own corners. The base class resolves each CornerSize to pixels and calls
 * createOutline. That method returns a plain rectangle when every radius is zero, and otherwise
 * traces one closed path: top-left arc, top edge, top-right arc, right edge, bottom-right arc,
 * bottom edge, bottom-left arc, left edge. Layout direction decides which start or end radius
 * lands on each physical corner.
 */
package app.ui.common

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shape whose corners are cut inward by quarter circles centred on the shape's corners.
 */
class ConcaveRoundedCornerShape(
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    /**
     * Radii arrive in pixels. In the path y grows downward and arc angles run clockwise from the
     * positive x axis, so 90 degrees points down and each sweep of -90 turns counterclockwise.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // A sum of exactly zero means no corner is cut, so a rectangle outline of the full size is
        // returned without building a path.
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return Outline.Rectangle(size.toRect())
        }
        return Outline.Generic(Path().apply {
            reset()
            // In left-to-right layout start is left and end is right, so topStart cuts the
            // top-left corner and bottomEnd cuts the bottom-right one.
            if (LayoutDirection.Ltr == layoutDirection) {
                val topLeftCornerRadius = topStart
                // The box is centred on (0, 0), so the arc runs from (0, r) to (r, 0) and bows
                // into the shape; r = 10 gives (0, 10) to (10, 0). On the empty path this arc
                // opens the contour at its start, and each later arcTo with forceMoveTo false
                // first draws a line from the current point to its own start.
                arcTo(
                    rect = Rect(
                        left = -topLeftCornerRadius,
                        top = -topLeftCornerRadius,
                        right = topLeftCornerRadius,
                        bottom = topLeftCornerRadius
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = -90.0f,
                    forceMoveTo = false
                )
                lineTo(x = size.width - topLeftCornerRadius, y = 0f)
                val topRightCornerRadius = topEnd
                // Centred on (width, 0), this arc goes from angle 180 at (width - r, 0) to angle
                // 90 at (width, r); width 100 and r 10 give (90, 0) to (100, 10).
                arcTo(
                    rect = Rect(
                        left = size.width - topRightCornerRadius,
                        top = -topRightCornerRadius,
                        right = size.width + topRightCornerRadius,
                        bottom = topRightCornerRadius
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = -90.0f,
                    forceMoveTo = false
                )
                lineTo(x = size.width, y = size.height - topRightCornerRadius)
                val bottomEndCornerRadius = bottomEnd
                // Centred on (width, height), this arc goes from (width, height - r) to (width -
                // r, height).
                arcTo(
                    rect = Rect(
                        left = size.width - bottomEndCornerRadius,
                        top = size.height - bottomEndCornerRadius,
                        right = size.width + bottomEndCornerRadius,
                        bottom = size.height + bottomEndCornerRadius
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = -90.0f,
                    forceMoveTo = false
                )
                lineTo(x = bottomEndCornerRadius, y = size.height)
                val bottomStartCornerRadius = bottomStart
                // Centred on (0, height), this arc goes from (r, height) to (0, height - r), and
                // the following line runs up the left edge.
                arcTo(
                    rect = Rect(
                        left = -bottomStartCornerRadius,
                        top = size.height - bottomStartCornerRadius,
                        right = bottomStartCornerRadius,
                        bottom = size.height + bottomStartCornerRadius
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = -90.0f,
                    forceMoveTo = false
                )
                lineTo(0f, y = bottomStartCornerRadius)
            } else {
                // Right-to-left mirrors the radii: topEnd cuts top-left, topStart top-right,
                // bottomStart bottom-right and bottomEnd bottom-left. Boxes and angles match the
                // other branch, so topStart 4 and topEnd 12 give a 12 pixel cut at top-left.
                val topRightCornerRadius = topEnd
                arcTo(
                    rect = Rect(
                        left = -topRightCornerRadius,
                        top = -topRightCornerRadius,
                        right = topRightCornerRadius,
                        bottom = topRightCornerRadius
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = -90.0f,
                    forceMoveTo = false
                )
                lineTo(x = size.width - topRightCornerRadius, y = 0f)
                val topLeftCornerRadius = topStart
                arcTo(
                    rect = Rect(
                        left = size.width - topLeftCornerRadius,
                        top = -topLeftCornerRadius,
                        right = size.width + topLeftCornerRadius,
                        bottom = topLeftCornerRadius
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = -90.0f,
                    forceMoveTo = false
                )
                lineTo(x = size.width, y = size.height - topLeftCornerRadius)
                val bottomStartCornerRadius = bottomStart
                arcTo(
                    rect = Rect(
                        left = size.width - bottomStartCornerRadius,
                        top = size.height - bottomStartCornerRadius,
                        right = size.width + bottomStartCornerRadius,
                        bottom = size.height + bottomStartCornerRadius
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = -90.0f,
                    forceMoveTo = false
                )
                lineTo(x = bottomStartCornerRadius, y = size.height)
                val bottomEndCornerRadius = bottomEnd
                arcTo(
                    rect = Rect(
                        left = -bottomEndCornerRadius,
                        top = size.height - bottomEndCornerRadius,
                        right = bottomEndCornerRadius,
                        bottom = size.height + bottomEndCornerRadius
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = -90.0f,
                    forceMoveTo = false
                )
                lineTo(0f, y = bottomEndCornerRadius)
            }
            // Closes back to the first arc's start, leaving one filled region.
            close()
        })
    }

    /**
     * The base class's copy helpers go through this override, so copies stay concave rather than
     * becoming another shape type.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ): ConcaveRoundedCornerShape = ConcaveRoundedCornerShape(
        topStart = topStart,
        topEnd = topEnd,
        bottomEnd = bottomEnd,
        bottomStart = bottomStart
    )

    /**
     * Because the class is final, equality needs another instance of exactly this class with all
     * four CornerSize values equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConcaveRoundedCornerShape) return false
        if (topStart != other.topStart) return false
        if (topEnd != other.topEnd) return false
        if (bottomEnd != other.bottomEnd) return false
        if (bottomStart != other.bottomStart) return false
        return true
    }

    /**
     * Folds the sizes in the same order as equals with multiplier 31, so equal shapes hash alike.
     */
    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConcaveRoundedCornerShape(topStart = $topStart, topEnd = $topEnd, bottomEnd = " +
            "$bottomEnd, bottomStart = $bottomStart)"
    }
}
