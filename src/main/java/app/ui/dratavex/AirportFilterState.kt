package app.ui.dratavex

import androidx.compose.runtime.mutableStateOf
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportData

/**
 * The airport groups the select-airport screen lists, and whether every group shows expanded,
 * which it does while a search is on.
 */
class AirportFilterState {
    val airports = mutableStateOf<List<SelectAirportData>>(emptyList())
    val showAllExpanded = mutableStateOf(false)
}
