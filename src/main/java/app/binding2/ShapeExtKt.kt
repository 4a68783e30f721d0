/*
 * Builder helpers that give both top corners or both bottom corners one size or one treatment.
 * Each returns the same builder, so calls can be chained. For example,
 * `topCornerSize(16f).bottomCornerSize(0f)` rounds only the top edge.
 */
package app.binding2

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The value is passed unchanged to both setters, so it is an absolute size, not a fraction.
 */
fun ShapeAppearanceModel.Builder.topCornerSize(value: Float) : ShapeAppearanceModel.Builder {
    setTopLeftCornerSize(value)
    setTopRightCornerSize(value)
    return this
}

fun ShapeAppearanceModel.Builder.bottomCornerSize(value: Float) : ShapeAppearanceModel.Builder {
    setBottomLeftCornerSize(value)
    setBottomRightCornerSize(value)
    return this
}

fun ShapeAppearanceModel.Builder.topCorners(cornerTreatment: CornerTreatment) : ShapeAppearanceModel.Builder {
    setTopLeftCorner(cornerTreatment)
    setTopRightCorner(cornerTreatment)
    return this
}

fun ShapeAppearanceModel.Builder.bottomCorners(cornerTreatment: CornerTreatment) : ShapeAppearanceModel.Builder {
    setBottomLeftCorner(cornerTreatment)
    setBottomRightCorner(cornerTreatment)
    return this
}
