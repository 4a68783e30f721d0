/*
 * Constrains an element to span from the parent's start edge to the start of the given anchor,
 * with its width filling exactly the space between those two links.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AnchoredConstraintBlock(private val anchor: ConstrainedLayoutReference) {
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(anchor.start)
        scope.width = Dimension.fillToConstraints
    }
}
