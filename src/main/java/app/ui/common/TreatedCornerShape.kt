package app.ui.common

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A shape whose four corners each have a size and a [CurveDirection]. Subclasses draw the outline
 * from the corner sizes in pixels; as in Compose's corner shapes, two corners on one side that
 * together exceed the shorter side are scaled down to fit.
 */
abstract class TreatedCornerShape(
    val topStart: CornerSize,
    val topStartTreatment: CurveDirection,
    val topEnd: CornerSize,
    val topEndTreatment: CurveDirection,
    val bottomEnd: CornerSize,
    val bottomEndTreatment: CurveDirection,
    val bottomStart: CornerSize,
    val bottomStartTreatment: CurveDirection,
) : Shape {

    final override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        var topStart = topStart.toPx(size, density)
        var topEnd = topEnd.toPx(size, density)
        var bottomEnd = bottomEnd.toPx(size, density)
        var bottomStart = bottomStart.toPx(size, density)
        val minDimension = size.minDimension
        if (topStart + bottomStart > minDimension) {
            val scale = minDimension / (topStart + bottomStart)
            topStart *= scale
            bottomStart *= scale
        }
        if (topEnd + bottomEnd > minDimension) {
            val scale = minDimension / (topEnd + bottomEnd)
            topEnd *= scale
            bottomEnd *= scale
        }
        return createOutline(size, topStart, topEnd, bottomEnd, bottomStart, layoutDirection)
    }

    abstract fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection,
    ): Outline
}
