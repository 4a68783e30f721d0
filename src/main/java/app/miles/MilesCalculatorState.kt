/*
 * Holds the miles calculator screen state: loading flag, partners as String–Int pairs, the chosen
 * partner, airport inputs kept apart from the picked airports, cabin, error flags and result. By
 * default nothing is selected and there is no error and no result.
 */
package app.miles

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport

data class MilesCalculatorState(
    val isLoading: Boolean = false,
    val partnerList: List<Pair<String, Int>> = emptyList(),
    val selectedPartnerAirline: String? = null,
    val isPartnerError: Boolean = false,
    val airportState: MilesCalculatorAirportState = MilesCalculatorAirportState(),
    val depGlobalAirport: GlobalAirport? = null,
    val arrGlobalAirport: GlobalAirport? = null,
    val selectedCabin: CabinType? = null,
    val isQualaLioError: Boolean = false,
    val milesCalculatorResult: MilesCalculatorResult? = null
)
