/*
 * Constraint block that places a composable in the vertical gap between first's bottom and
 * second's top, stretched across the parent less a 10dp margin on each side.
 */
package app.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainSpacedRef(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(first.bottom)
        constrainAs.bottom.linkTo(second.top)
        constrainAs.start.linkTo(constrainAs.parent.start, 10.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 10.dp)
        // For example, a 360dp parent gives 340dp; height is left to wrap content within the gap.
        constrainAs.width = Dimension.fillToConstraints
    }
}
