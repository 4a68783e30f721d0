package app.ui.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block usable as a (ConstrainScope) -> Unit lambda. The first link goes to reference
 * and the other three go to parent; reference must share the layout.
 */
private class ConstrainBeforeRef(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.i().linkTo(reference.a())
        constrainAs.d().linkTo(constrainAs.parent.a())
        constrainAs.h().linkTo(constrainAs.parent.d())
        constrainAs.e().linkTo(constrainAs.parent.b())
        constrainAs.n(Dimension.a())
        constrainAs.l(Dimension.a())
    }
}
