/*
 * Holds the airports the selection screen lists, empty by default.
 */
package app.dratavex

import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport

data class SelectGlobalAirportState(
    val itemGlobalAirportList: List<GlobalAirport> = emptyList(),
)
