/*
 * Coupon statuses with string values; validStatusForAncillaryService returns every entry, so all
 * three statuses count as valid.
 */
package com.prinodex.mazu.core.model

enum class ETicketCouponStatus(val value: String) {
    OPEN("open"),
    AIRPORT_CONTROL("airportControl"),
    CHECKED_IN("checkedIn");
    companion object {
        fun validStatusForAncillaryService() : List<ETicketCouponStatus> {
            return entries
        }
    }
}
