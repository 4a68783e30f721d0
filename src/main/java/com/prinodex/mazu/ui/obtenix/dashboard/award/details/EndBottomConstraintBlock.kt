package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import k2.u_2
import k2.z_2

object EndBottomConstraintBlock {
    /**
     * Stateless object whose body is identical to StartTopConstraintBlock.
     */
    fun applyConstraints(scope: k2.e_2) {
        z_2.a_2.a(scope.e(), scope.g().b(), 0.0f, 0.0f, 6, null)
        u_2.a_2.a(scope.i(), scope.g().e(), 0.0f, 0.0f, 6, null)
    }
}
