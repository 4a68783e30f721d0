/*
 * Pairs confirmed and unconfirmed seat states with their lowercase string values.
 */
package com.prinodex.mazu.core.model

enum class SeatStatusType(val value: String) {
    CONFIRMED("confirmed"),
    UNCONFIRMED("unconfirmed")
}
