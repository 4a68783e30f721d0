/*
 * Single-letter booking class codes, with a first-class check that ignores case.
 */
package com.prinodex.mazu.core.model

enum class RBD {
    Z, F, A, U, P, X, I, O, T;


    companion object {
        fun isFirstClass(bookingClass: String): Boolean {
            // Only Z, F and A match; for example "a" is uppercased to "A" and counts as first
            // class.
            return listOf(Z, F, A).map { it.name }.contains(bookingClass.uppercase())
        }
    }
}
