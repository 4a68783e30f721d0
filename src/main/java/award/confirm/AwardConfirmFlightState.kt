/*
 * Holds one immutable snapshot of the confirm-flight screen; the defaults describe a screen that
 * is not loading, has no cards and shows "0" miles.
 */
package award.confirm

import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmFlightCardUiData

data class AwardConfirmFlightState(
    val isLoading: Boolean = false,
    val appBarTitle: String? = "",
    val confirmFlights: List<ConfirmFlightCardUiData> = emptyList(),
    val isShowPriceView: Boolean = false,
    val convertedMiles: String = "0",
    val remainPrice: String = "",
    val currencyCode: String = ""
)
