/*
 * Tells a regular booking apart from an award redemption booking.
 */
package com.prinodex.mazu.core.model

enum class BookingType {
    BOOKING,
    AWARD_REDEMPTION
}
