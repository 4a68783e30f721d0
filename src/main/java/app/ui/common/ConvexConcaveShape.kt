/*
 * Offers a shortcut that wraps four raw radii in CornerSize and pairs each with its treatment to
 * build a convex-concave shape.
 */
package app.ui.common

import androidx.compose.foundation.shape.CornerSize

/**
 * Each Float goes through CornerSize(Float), so it is a pixel size independent of the shape's
 * dimensions.
 */
fun convexConcaveShape(
    topStart: Float,
    topStartTreatment: CurveDirection,
    topEnd: Float,
    topEndTreatment: CurveDirection,
    bottomEnd: Float,
    bottomEndTreatment: CurveDirection,
    bottomStart: Float,
    bottomStartTreatment: CurveDirection
): ConvexConcaveRoundedCornerShape = ConvexConcaveRoundedCornerShape(
    topStart = CornerSize(topStart),
    topStartTreatment = topStartTreatment,
    topEnd = CornerSize(topEnd),
    topEndTreatment = topEndTreatment,
    bottomEnd = CornerSize(bottomEnd),
    bottomEndTreatment = bottomEndTreatment,
    bottomStart = CornerSize(bottomStart),
    bottomStartTreatment = bottomStartTreatment
)
