/*
 * Gives the two modes carried in BookingDetailsFragData.viewType.
 */
package com.prinodex.mazu.core.model.local.booking.bookingdetails

enum class BookingDetailsViewType {
    BOOKING_DETAILS,
    BOOKING_CONFIRM
}
