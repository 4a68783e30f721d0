/*
 * Orders items by casting each to GetCartResp.Traveler and comparing their type values with
 * compareValues, which places a null type first.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

class TravelerTypeComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues(
            (a as GetCartResp.Traveler).type,
            (b as GetCartResp.Traveler).type
        )
    }
}
