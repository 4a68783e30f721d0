/*
 * Holds one miles transaction and derives display flags from its raw string fields, parsing mile
 * as an integer on each read.
 */
package com.prinodex.mazu.core.model.remote.obtenix

data class MilesDetail(
    val actSeq : Int?,
    val activity : String,
    val classCode : String?,
    val company : String?,
    val definition : String,
    val expireDate : String?,
    val flightNumber : String?,
    val flightSectors : String,
    val mile : String,
    val mileType : String,
    val operationType : String?,
    val ticketNumber : Long?,
    val transactionDate : String
) {
    val isZero: Boolean
        get() {
            // Elvis binds tighter than ==, so unparsable text such as "1,000" becomes 0 and counts
            // as zero.
            return mile.toIntOrNull() ?: 0 == 0
        }
    val isUsed: Boolean
        get() {
            // For example, "-500" is used, while "500" and non-numeric text are not.
            return mile.toIntOrNull() ?: 0 < 0
        }
    /**
     * True when `activity` is neither empty nor the " - " placeholder.
     */
    val isActivity: Boolean
        get() {
            return activity != " - " && activity.isNotEmpty()
        }
    val isFlight: Boolean
        get() = flightNumber != null

    val flightTitle
        get()= "${flightNumber ?: ""} $definition (${activity})"

}
