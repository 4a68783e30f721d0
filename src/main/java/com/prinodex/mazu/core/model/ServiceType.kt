/*
 * Lists eight service kinds, of which only seat, baggage and wifi map to a payment-details string.
 */
package com.prinodex.mazu.core.model

enum class ServiceType {
    SEAT,
    MEAL,
    BAGGAGE,
    WIFI,
    SPECIAL,
    FIRST_CLASS_SERVICE,
    UPGRADE_AWARD,
    READER;

    fun paymentDetailsType(): String {
        // MEAL, SPECIAL, FIRST_CLASS_SERVICE, UPGRADE_AWARD and READER all fall to the else
        // branch.
        return when (this) {
            SEAT -> "seat"
            BAGGAGE -> "baggage"
            WIFI -> "internet"
            else -> ""
        }
    }
}
