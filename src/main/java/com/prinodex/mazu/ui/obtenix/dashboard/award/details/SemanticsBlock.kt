package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import k2.w_2
import k2.y_2

class SemanticsBlock(private val properties: w_2) {
    /**
     * properties are fixed at construction and applied unchanged on every call.
     */
    fun applySemantics(scope: t1.w_2) {
        y_2.a(scope, properties)
    }
}
