/*
 * Defines the events the first-class service screen can emit: opening its web view for a token and
 * traveler, reserving the TPE shuttle, going back, or contacting the secretary.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

sealed class FirstClassServiceEvent {
    data class OnGoFirstClassServiceWebView(
        val token: String,
        val travelerId: String
    ): FirstClassServiceEvent()

    /**
     * The traveler is nullable, so handlers must cope with a missing one.
     */
    data class OnTPEShuttleReservationClick(
        val orderToken: String,
        val flightId: String,
        val traveler: ItineraryOrderResp.Traveler?
    ): FirstClassServiceEvent()

    data object OnBackPressed : FirstClassServiceEvent()

    data object OnContactSecretaryClick: FirstClassServiceEvent()
}
