package app.ui.dratavex

import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportData
import com.prinodex.mazu.data.repository.UtilitiesRepository

/** Departure airports grouped by region for the picker, the airline's own airports first in each. */
fun UtilitiesRepository.getNewDepAirportItems(airports: List<Airport>, isOnlyJX: Boolean): List<SelectAirportData> =
    groupByRegion(airports, isOnlyJX)

/** Arrival airports grouped the same way as departures. */
fun UtilitiesRepository.getNewArrAirportItems(airports: List<Airport>, isOnlyJX: Boolean): List<SelectAirportData> =
    groupByRegion(airports, isOnlyJX)

// Regions keep the order their first airport has in the list; isOnlyJX drops other carriers' airports.
private fun groupByRegion(airports: List<Airport>, isOnlyJX: Boolean): List<SelectAirportData> =
    airports.groupBy { it.codeArea }.values.map { regionAirports ->
        val first = regionAirports.first()
        SelectAirportData(
            regionTitle = first.locArea.ifBlank { first.engArea },
            initIsExpanded = false,
            jxAirports = regionAirports.filter { it.isOperatedByJX },
            otherAirports = if (isOnlyJX) emptyList() else regionAirports.filterNot { it.isOperatedByJX }
        )
    }
