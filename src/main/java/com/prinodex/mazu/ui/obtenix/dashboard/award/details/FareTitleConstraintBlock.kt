package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import k2.f_2
import k2.s_2
import k2.z_2

class FareTitleConstraintBlock(private val anchor: f_2) {
    /**
     * anchor is captured at construction, so a new instance is needed whenever the anchor changes.
     */
    fun applyConstraints(scope: k2.e_2) {
        z_2.a_2.a(scope.h(), scope.g().d(), 0.0f, 0.0f, 6, null)
        z_2.a_2.a(scope.e(), anchor.d(), 0.0f, 0.0f, 6, null)
        scope.n(s_2.a_5.a())
    }
}
