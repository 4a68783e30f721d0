/*
 * Maps each booking-item status code to a status icon and a localized label, and names the codes
 * that allow ancillary services.
 */
package com.prinodex.mazu.core.model

import androidx.annotation.StringRes

/**
 * Status code of a booking item.
 */
enum class BookingStatusCode {
    HK,
    TK,
    RR,
    KK,
    KL,
    HL,
    TL,
    SA;

    val drawableResId: Int
        get() {
        // The when has no else, so adding a constant forces a new branch; HK and RR show
        // confirmed, TK and TL a warning, the rest waitlist.
        return when (this) {
            HK, RR -> R.drawable.ic_icon_20_px_confirmed_blue
            TK, TL -> R.drawable.ic_icon_20_px_warning_red
            KK, KL, HL, SA -> R.drawable.icon_16_px_waitlist
        }
    }

    @get:StringRes
    val lokalise: Int
        get() {
        return when (this) {
            HK -> R.string.lb_my_trip_flight_booking_status_hk
            TK -> R.string.lb_my_trip_flight_booking_status_tk
            RR -> R.string.lb_my_trip_flight_booking_status_rr
            KK -> R.string.lb_my_trip_flight_booking_status_kk
            KL -> R.string.lb_my_trip_flight_booking_status_kl
            HL -> R.string.lb_my_trip_flight_booking_status_hl
            TL -> R.string.lb_my_trip_flight_booking_status_tl
            SA -> R.string.lb_my_trip_flight_booking_status_sa
        }
    }

    companion object {
        /**
         * Only HK and RR qualify, and a new list is built on each call.
         */
        fun validCodesForAncillaryService(): List<BookingStatusCode> {
            return listOf(HK, RR)
        }
    }
}
