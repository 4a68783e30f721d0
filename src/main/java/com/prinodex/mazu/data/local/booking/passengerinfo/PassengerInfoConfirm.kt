/*
 * Two confirmation targets for passenger info: detail confirmation or payment.
 */
package com.prinodex.mazu.data.local.booking.passengerinfo

enum class PassengerInfoConfirm {
    CONFIRM_DETAIL,
    CONFIRM_PAY
}
