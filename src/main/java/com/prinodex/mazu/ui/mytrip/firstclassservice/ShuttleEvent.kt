/*
 * Lists the actions the shuttle screen reports: five fixed reservation or lounge taps, plus two
 * events that carry a traveler, which may be null.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

sealed class ShuttleEvent {
    data object OnLAXPrivateLoungeServiceClick: ShuttleEvent()

    data object OnBKKShuttleReservationClick: ShuttleEvent()

    data object OnSEAShuttleReservationClick: ShuttleEvent()

    data object OnSFOShuttleReservationClick: ShuttleEvent()

    data object OnSINShuttleReservationClick: ShuttleEvent()

    data class OnSecretaryServiceReservedClick(val traveler: ItineraryOrderResp.Traveler?): ShuttleEvent()

    /**
     * Carries the chosen passenger, and null is allowed, so receivers must handle a missing
     * traveler.
     */
    data class UpdateSelectedPassengerData(
        val traveler: ItineraryOrderResp.Traveler?
    ): ShuttleEvent()
}
