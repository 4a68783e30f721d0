/*
 * Wraps a traveler for display, giving empty-string names when absent, plus a mutable infant name
 * and error flag.
 */
package com.prinodex.mazu.core.model.local.mytrip

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

data class PassengerItemData(
    val traveler: ItineraryOrderResp.Traveler,
) {
    val firstName: String
        get() = traveler.name?.firstName ?: ""
    val lastName: String
        get() = traveler.name?.lastName ?: ""
    var infantName: String? = null
    var isError = false
}
