/*
 * Types that implement this interface expose their passenger info through a read-only content
 * property.
 */
package com.prinodex.mazu.data.local.booking.passengerinfo

interface BasePassengerData {
    val content: PassengerInfoContent
}
