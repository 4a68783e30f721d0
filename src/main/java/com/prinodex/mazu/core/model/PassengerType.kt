/*
 * Defines the passenger types ADT, CHD and INF. Each type carries a string value, a display string
 * resource id and a tracking name, and fromAge sorts an age into a type.
 */
package com.prinodex.mazu.core.model

enum class PassengerType(val value: String) {
    ADT("ADT"),
    CHD("CHD"),
    INF("INF");

    val lokalise: Int
        get() {
        return when (this) {
            ADT -> R.string.lb_adult
            CHD -> R.string.lb_child
            INF -> R.string.lb_infant
        }
    }

    val nameForTracking: String
        get() {
        return when (this) {
            ADT -> "adult"
            CHD -> "child"
            INF -> "infant"
        }
    }

    companion object {
        /**
         * Ages below 2, negative ones included, give INF, and ages 2 to 11 give CHD. Age 12
         * matches none of the first three tests and falls to the last else, so every age from 12
         * up gives ADT.
         */
        fun fromAge(age: Int): PassengerType {
            val personalAge = age
            return if (personalAge < 2) {
                INF
            } else if (2 <= personalAge && personalAge < 12) {
                CHD
            } else if (personalAge > 12) {
                ADT
            } else {
                ADT
            }
        }
    }
}
