/*
 * Attaches a ConstraintLayout DesignInfoProvider to a semantics node by setting designInfoProvider
 * on the receiver passed to applySemantics.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsBlock(private val properties: DesignInfoProvider) {
    fun applySemantics(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = properties
    }
}
