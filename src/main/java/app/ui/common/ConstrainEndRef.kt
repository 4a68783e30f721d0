/*
 * Constraint block that ties a composable entirely to the reference: vertically between its bottom
 * and top edges, and horizontally inset 14dp inside its start and end edges.
 */
package app.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainEndRef(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom)
        constrainAs.bottom.linkTo(reference.top)
        constrainAs.start.linkTo(reference.start, 14.dp)
        constrainAs.end.linkTo(reference.end, 14.dp)
        // The content wraps but never grows wider than the reference minus 28dp.
        constrainAs.width = Dimension.preferredWrapContent
    }
}
