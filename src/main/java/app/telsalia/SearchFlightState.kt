/*
 * Holds one immutable snapshot of a flight-search form, covering airports, date, cabin, miles and
 * airline choices; since every field is a val, a new state can only come from copy or a new
 * instance.
 */
package app.telsalia

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport

/**
 * Defaults describe an empty form: no airports, cabin or date selected, empty text values, no
 * error flags, the JX redeem tab and "JX" airline. Each AirportUIData default passes, in order, an
 * airport hint, a city hint, two empty strings and an unselected-error resource. qualaLioErrorMsg
 * starts as R.string.empty alongside isQualaLioError false.
 */
data class SearchFlightState(
    val isLoading: Boolean = false,
    val redeemTabType: RedeemType = RedeemType.JX,
    val tripWayTabIndex: Int = 0,

    val depAirportUIData: AirportUIData = AirportUIData(
        R.string.hint_from_airport,
        R.string.hint_from_city,
        "",
        "",
        R.string.err_booking_from_unselected
    ),
    val arrAirportUIData: AirportUIData = AirportUIData(
        R.string.hint_to_airport,
        R.string.hint_to_city,
        "",
        "",
        R.string.err_booking_to_unselected
    ),

    val depGlobalAirport: GlobalAirport? = null,
    val arrGlobalAirport: GlobalAirport? = null,

    val dateValue: String = "",
    val isDateSelected: Boolean = false,
    val isDateError: Boolean = false,

    val isQualaLioError: Boolean = false,
    val qualaLioErrorMsg: Int = R.string.empty,
    val selectedCabin: CabinType? = null,
    val qualaLioValue: String = "",
    val miles: String = "",
    val partnerList: List<Pair<String, Int>> = listOf(),
    val selectedAirline: String = "JX",
    val availableCabinTypeList: List<CabinType> = listOf()
)
