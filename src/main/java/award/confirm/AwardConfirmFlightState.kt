package award.confirm

/**
 * The defaults give the first, idle state, and convertedMiles starts at "0".
 */
internal data class AwardConfirmFlightState(
    val isLoading: Boolean = false,
    val appBarTitle: String? = "",
    val confirmFlights: List<Any> = emptyList(),
    val isShowPriceView: Boolean = false,
    val convertedMiles: String = "0",
    val remainPrice: String = "",
    val currencyCode: String = ""
)
