package app.ui.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block usable as a (ConstrainScope) -> Unit lambda. Three links go to parent and one
 * to reference, which must come from the same ConstraintLayout.
 */
private class ConstrainAfterRef(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.i().linkTo(constrainAs.parent.e())
        constrainAs.h().linkTo(constrainAs.parent.d())
        constrainAs.e().linkTo(constrainAs.parent.b())
        constrainAs.d().linkTo(reference.e())
        constrainAs.n(Dimension.a())
        constrainAs.l(Dimension.a())
    }
}
