/*
 * Builds a Material corner path as an arc centred on the corner point itself: it starts at (0,
 * radius × interpolation) and sweeps the corner angle backward from 90 degrees, so interpolation 0
 * shrinks it to a point.
 */
package app.cale.checkable

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

class ArcCornerTreatment: CornerTreatment() {

    override fun getCornerPath(
        shapePath: ShapePath,
        angle: Float,
        interpolation: Float,
        radius: Float
    ) {
        shapePath.reset(
            /* startX = */0f,
            /* startY = */radius * interpolation,
            180f,
            180f - angle
        )
        shapePath.addArc(
            /* left = */-radius * interpolation,
            /* top = */-radius * interpolation,
            /* right = */radius * interpolation,
            /* bottom = */radius * interpolation,
            /* startAngle = */90f,
            /* sweepAngle = */-angle
        )
    }
}
