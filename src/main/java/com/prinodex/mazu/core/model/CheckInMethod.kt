/*
 * Check-in methods; identificationCode is empty for NONE and "PNR" for PNR.
 */
package com.prinodex.mazu.core.model

enum class CheckInMethod {
    NONE,
    PNR;

    val identificationCode: String get() = when (this) {
        NONE -> ""
        PNR -> "PNR"
    }
}
