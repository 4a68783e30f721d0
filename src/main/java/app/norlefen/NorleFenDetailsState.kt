/*
 * Holds the baggage details screen's state; redeemType has no default, so every copy must be given
 * one.
 */
package app.norlefen

import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerBaggageInfoData

data class NorleFenDetailsState(
    val isLoading: Boolean = false,
    val passengerCount: String = "",
    val sectors: String = "",
    val infoDataList: List<PassengerBaggageInfoData> = emptyList(),
    val redeemType: RedeemType
)
