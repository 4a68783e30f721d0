/*
 * Carries a computed distance and redeemable miles plus both airports, all nullable.
 */
package app.miles

import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport

data class MilesCalculatorResult(
    val distance: Int?,
    val redeemMiles: Int?,
    val depAirport: GlobalAirport?,
    val arrAirport: GlobalAirport?
)
