/*
 * Predicate on a search-result flight that scans its air offers and stops at the first one that is
 * available.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp
import kotlin.jvm.internal.Lambda

// True when at least one air offer is explicitly marked as not sold out.
internal object HasAvailableOffer : Lambda<Boolean>(1), (SearchFlightResp.Flight) -> Boolean {
    override fun invoke(flight: SearchFlightResp.Flight): Boolean {
        // Null airOffers counts as an empty list, so the result is false.
        val airOffers = flight.airOffers ?: emptyList()
        val iterable: Iterable<SearchFlightResp.Flight.AirOffer> = airOffers
        if (iterable is Collection<*> && iterable.isEmpty()) {
            return false
        }
        for (airOffer in iterable) {
            // The comparison with false means a null isSoldOut does not count as available; only
            // an explicit false does.
            if (airOffer.isSoldOut == false) {
                return true
            }
        }
        return false
    }
}
