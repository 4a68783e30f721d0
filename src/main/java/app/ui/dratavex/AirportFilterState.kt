package app.ui.dratavex

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportData

/** The airport picker's list: the region groups shown, and whether a search word filters them. */
class AirportFilterState {
    val isSearching = mutableStateOf(false)
    val airports = mutableStateOf<List<SelectAirportData>>(emptyList())

    /** Search results list every region open; the full list shows them as collapsible cards. */
    val showAllExpanded: State<Boolean> get() = isSearching
}
