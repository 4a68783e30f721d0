/*
 * Holds what the first-class service screen shows: the app bar title, one flag per shuttle or
 * lounge service (all false by default), and the traveler list with the chosen traveler, both null
 * until set.
 */
package app.mytrip.firstclass

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

data class FirstClassServiceState(
    val appBarTitle: String = "",
    val showTPEShuttleService: Boolean = false,
    val showLAXPrivateLoungeService: Boolean = false,
    val showSFOShuttleService: Boolean = false,
    val showSEAShuttleService: Boolean = false,
    val showSINShuttleService: Boolean = false,
    val showBKKShuttleService: Boolean = false,
    val travelerList: List<ItineraryOrderResp.Traveler>? = null,
    val currentTraveler: ItineraryOrderResp.Traveler? = null,
)
