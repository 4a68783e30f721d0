/*
 * Maps each gender to a label resource id, a one-letter code and a word; each request method
 * returns that same letter or word for its constant.
 */
package com.prinodex.mazu.core.model.local.booking.paxinfo

import com.prinodex.mazu.core.model.R

enum class Gender(val value: Int, val gender: String, val genderValue: String) {
    MALE(R.string.lb_male, "M", "male"),
    FEMALE(R.string.lb_female, "F", "female");

    fun getCartRequestValue(): String {
        return when (this) {
            MALE -> "male"
            FEMALE -> "female"
        }
    }

    fun getObtenixRequestValue(): String {
        return when (this) {
            MALE -> "M"
            FEMALE -> "F"
        }
    }
}
