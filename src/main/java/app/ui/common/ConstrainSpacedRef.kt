package app.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block placed between two references from the same layout. The two parent links each
 * keep a fixed 10.dp margin, and only one dimension is set.
 */
private class ConstrainSpacedRef(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.i().linkTo(first.a())
        constrainAs.d().linkTo(second.e())
        constrainAs.h().linkTo(constrainAs.parent.d(), 10.dp)
        constrainAs.e().linkTo(constrainAs.parent.b(), 10.dp)
        constrainAs.n(Dimension.a())
    }
}
