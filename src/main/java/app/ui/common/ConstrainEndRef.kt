package app.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block tied wholly to reference: all four links target it, two with a fixed 14.dp
 * margin, and only one dimension is set.
 */
private class ConstrainEndRef(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.i().linkTo(reference.a())
        constrainAs.d().linkTo(reference.e())
        constrainAs.h().linkTo(reference.d(), 14.dp)
        constrainAs.e().linkTo(reference.b(), 14.dp)
        constrainAs.n(Dimension.c())
    }
}
