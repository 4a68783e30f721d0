/*
 * PassengerMilesRowContent uses this to keep the fare title before the miles column, with
 * fillToConstraints making its width fill the gap between the parent's start and that column.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FareTitleConstraintBlock(private val anchor: ConstrainedLayoutReference) {
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(anchor.start)
        scope.width = Dimension.fillToConstraints
    }
}
