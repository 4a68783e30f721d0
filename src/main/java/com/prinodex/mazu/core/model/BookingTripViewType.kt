/*
 * Two trip layouts: a two-city trip or a multi-city one.
 */
package com.prinodex.mazu.core.model

enum class BookingTripViewType {
    TWO_CITY,
    MULTI_CITY
}
