/*
 * Pins an element's end edge to the parent's end and its top edge to the parent's top.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import androidx.constraintlayout.compose.ConstrainScope

object EndBottomConstraintBlock {
    fun applyConstraints(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
