package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp

/**
 * Orders flights by ranking, and a null ranking sorts first. Elements must be
 * SearchFlightResp.Flight or the cast throws.
 */
class FlightRankingComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as SearchFlightResp.Flight).ranking, (second as SearchFlightResp.Flight).ranking)
    }
}
