/*
 * Builds a Compose outline where each corner is separately either rounded outward or scooped
 * inward by a quarter circle, chosen by its CurveDirection treatment. createOutline gets pixel
 * radii and returns a rectangle when they sum to zero. Otherwise it traces one closed path through
 * the corners in the order top-left, top-right, bottom-right, bottom-left, choosing per corner
 * between an arc whose circle lies inside the shape and one centred on the corner itself. Both
 * arcs for a corner share start and end points, so the straight edges do not depend on the
 * treatment.
 */
package app.ui.common

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shape whose corners are each rounded outward (convex) or cut inward (concave) by their treatment.
 */
class ConvexConcaveRoundedCornerShape(
    topStart: CornerSize,
    topStartTreatment: CurveDirection,
    topEnd: CornerSize,
    topEndTreatment: CurveDirection,
    bottomEnd: CornerSize,
    bottomEndTreatment: CurveDirection,
    bottomStart: CornerSize,
    bottomStartTreatment: CurveDirection
) : TreatedCornerShape(
    topStart, topStartTreatment, topEnd, topEndTreatment, bottomEnd, bottomEndTreatment, bottomStart, bottomStartTreatment
) {
    /**
     * Radii are in pixels, y grows downward and arc angles run clockwise from the positive x axis;
     * convex arcs sweep +90 and concave arcs sweep -90.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // A total of exactly zero means no corner is curved either way, so the rectangle outline
        // is used whatever the treatments are.
        if (topStart + topEnd + bottomEnd + bottomStart == 0.0f) {
            return Outline.Rectangle(size.toRect())
        }
        return Outline.Generic(Path().apply {
            reset()
            // In left-to-right layout each start radius and start treatment belong to the
            // left-hand corners.
            if (LayoutDirection.Ltr == layoutDirection) {
                val topLeftCornerRadius = topStart
                // CONVEX and CONCAVE both go from (0, r) to (r, 0) and differ only in the bulge,
                // so the top edge starts at x = r either way. With r = 8 the convex circle is
                // centred at (8, 8) and the concave one at (0, 0).
                when (topStartTreatment) {
                    // The box is 2r wide and sits in the top-left corner, so the arc goes from
                    // angle -180 at (0, r) clockwise to -90 at (r, 0), bowing out toward the
                    // corner. On the empty path the first arc opens the contour.
                    CurveDirection.CONVEX -> arcTo(
                        rect = Rect(
                            left = 0f,
                            top = 0f,
                            right = topLeftCornerRadius * 2,
                            bottom = topLeftCornerRadius * 2,
                        ),
                        startAngleDegrees = -180.0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )

                    // The circle is centred on the corner, so the arc goes from angle 90 at (0, r)
                    // counterclockwise to 0 at (r, 0), biting into the shape.
                    CurveDirection.CONCAVE -> arcTo(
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
                }
                // Draws the top edge along y = 0; any following arcTo with forceMoveTo false first
                // draws a line from here to its own start if the two differ.
                lineTo(x = size.width - topLeftCornerRadius, y = 0f)
                val topRightCornerRadius = topEnd
                // Both arcs run from (width - r, 0) to (width, r): convex from -90 to 0 in a box
                // at the top-right, concave from 180 to 90 around (width, 0). Width 100 and r 10
                // give (90, 0) to (100, 10).
                when (topEndTreatment) {
                    CurveDirection.CONVEX -> arcTo(
                        rect = Rect(
                            left = size.width - topRightCornerRadius * 2,
                            top = 0f,
                            right = size.width,
                            bottom = topRightCornerRadius * 2,
                        ),
                        startAngleDegrees = -90.0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )

                    CurveDirection.CONCAVE -> arcTo(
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
                }
                lineTo(x = size.width, y = size.height - topRightCornerRadius)

                val bottomEndCornerRadius = bottomEnd
                // Both arcs run from (width, height - r) to (width - r, height): convex from 0 to
                // 90 inside the corner box, concave from 270 to 180 around (width, height).
                when (bottomEndTreatment) {
                    CurveDirection.CONVEX -> arcTo(
                        rect = Rect(
                            left = size.width - bottomEndCornerRadius * 2,
                            top = size.height - bottomEndCornerRadius * 2,
                            right = size.width,
                            bottom = size.height
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )

                    CurveDirection.CONCAVE -> arcTo(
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

                }
                lineTo(x = bottomEndCornerRadius, y = size.height)
                val bottomStartCornerRadius = bottomStart
                // Both arcs run from (r, height) to (0, height - r): convex from 90 to 180,
                // concave from 0 to -90 around (0, height). The left edge follows.
                when (bottomStartTreatment) {
                    CurveDirection.CONVEX -> arcTo(
                        rect = Rect(
                            left = 0f,
                            top = size.height - bottomStartCornerRadius * 2,
                            right = bottomStartCornerRadius * 2,
                            bottom = size.height
                        ),
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )

                    CurveDirection.CONCAVE -> arcTo(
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
                }
                lineTo(x = 0f, y = bottomStartCornerRadius)
            } else {
                // Right-to-left swaps the radii; each corner position keeps its treatment.
                val topRightCornerRadius = topEnd
                // For example, topStart 4 CONVEX with topEnd 12 CONCAVE yields a convex curve of
                // radius 12 at top-left and a concave cut of radius 4 at top-right.
                when (topStartTreatment) {
                    CurveDirection.CONVEX -> arcTo(
                        rect = Rect(
                            left = 0f,
                            top = 0f,
                            right = topRightCornerRadius * 2,
                            bottom = topRightCornerRadius * 2,
                        ),
                        startAngleDegrees = -180.0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )

                    CurveDirection.CONCAVE -> arcTo(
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
                }
                lineTo(x = size.width - topRightCornerRadius, y = 0f)
                val topLeftCornerRadius = topStart
                // The top-right corner takes topStart's radius with topEndTreatment, using the
                // same geometry as the left-to-right top-right arcs.
                when (topEndTreatment) {
                    CurveDirection.CONVEX -> arcTo(
                        rect = Rect(
                            left = size.width - topLeftCornerRadius * 2,
                            top = 0f,
                            right = size.width,
                            bottom = topLeftCornerRadius * 2,
                        ),
                        startAngleDegrees = -90.0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )

                    CurveDirection.CONCAVE -> arcTo(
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
                }
                lineTo(x = size.width, y = size.height - topLeftCornerRadius)

                val bottomStartCornerRadius = bottomStart
                // The bottom-right corner takes bottomStart's radius with bottomEndTreatment.
                when (bottomEndTreatment) {
                    CurveDirection.CONVEX -> arcTo(
                        rect = Rect(
                            left = size.width - bottomStartCornerRadius * 2,
                            top = size.height - bottomStartCornerRadius * 2,
                            right = size.width,
                            bottom = size.height
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )

                    CurveDirection.CONCAVE -> arcTo(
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
                }
                lineTo(x = bottomStartCornerRadius, y = size.height)
                val bottomEndCornerRadius = bottomEnd
                // The bottom-left corner takes bottomEnd's radius with bottomStartTreatment.
                when (bottomStartTreatment) {
                    CurveDirection.CONVEX -> arcTo(
                        rect = Rect(
                            left = 0f,
                            top = size.height - bottomEndCornerRadius * 2,
                            right = bottomEndCornerRadius * 2,
                            bottom = size.height
                        ),
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false
                    )

                    CurveDirection.CONCAVE -> arcTo(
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
                }
                lineTo(x = 0f, y = bottomEndCornerRadius)
            }
            // Closes back to the start of the top-left arc, forming one region in either
            // direction.
            close()
        })
    }

    // Equality and hash use the corner sizes and their treatments.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConvexConcaveRoundedCornerShape) return false
        // Size and treatment are checked as a pair for each corner, so shapes with the same sizes
        // but one corner switched between CONVEX and CONCAVE compare unequal.
        if (topStart != other.topStart || topStartTreatment != other.topStartTreatment) return false
        if (topEnd != other.topEnd || topEndTreatment != other.topEndTreatment) return false
        if (bottomEnd != other.bottomEnd || bottomEndTreatment != other.bottomEndTreatment) return false
        if (bottomStart != other.bottomStart || bottomStartTreatment != other.bottomStartTreatment) return false
        return true
    }

    /**
     * Combines the same corners and treatments, in the same order as equals, with multiplier 31, keeping equal
     * shapes at equal hashes.
     */
    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        result = 31 * result + topStartTreatment.hashCode()
        result = 31 * result + topEndTreatment.hashCode()
        result = 31 * result + bottomEndTreatment.hashCode()
        result = 31 * result + bottomStartTreatment.hashCode()
        return result
    }

    /**
     * Includes the treatments alongside the corner sizes.
     */
    override fun toString(): String {
        return "ConvexConcaveRoundedCornerShape(topStart = $topStart, topStartTreatment = $topStartTreatment, " +
            "topEnd = $topEnd, topEndTreatment = $topEndTreatment, bottomEnd = $bottomEnd, " +
            "bottomEndTreatment = $bottomEndTreatment, bottomStart = $bottomStart, " +
            "bottomStartTreatment = $bottomStartTreatment)"
    }
}
