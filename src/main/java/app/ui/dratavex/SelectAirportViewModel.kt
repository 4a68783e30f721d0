/*
 * Backs an airport selection screen with a list loaded once from the database and narrowed by the
 * search query. Construction starts collecting the query, starts the load and sets the title by
 * airport type. Every loaded or filtered result is regrouped with the domestic group first before
 * it reaches filterState.airports.
 */
package app.ui.dratavex

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cale.settings.SelectListState
import app.core2.SchedulerProvider
import logging.Logger
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.launch

class SelectAirportViewModel(
    val repository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
    val data: SelectAirportFragData
) : BaseViewModel() {
    /**
     * The full converted list. Filtering always starts from it, so widening a query brings back
     * dropped airports. It stays empty until the load succeeds, so earlier queries match nothing.
     */
    var airports: List<Airport> = emptyList()
    val filterState = AirportFilterState()
    val titleHint = SelectListState()

    init {
        viewModelScope.launch {
            titleHint.collectQuery { applySearchFilter(it) }
        }
        loadAirportsFromDb()
        titleHint.titleRes.value =
            if (data.type == AirportType.DEP) R.string.lb_from_title else R.string.lb_to_title
        titleHint.placeholderRes.value = R.string.hint_enter_airport
    }

    fun applySearchFilter(word: String) {
        // An empty query is ignored while not searching, so the initial empty emission does not
        // rebuild the list. An empty query after a search clears the flag and restores the full
        // list.
        if (word.length == 0 && !filterState.isSearching.value) {
            return
        }
        val filteredAirports: List<Airport>
        if (word.length == 0) {
            filterState.isSearching.value = false
            filteredAirports = airports
        } else {
            filterState.isSearching.value = true
            filteredAirports = airports.filter { matchesAirport(it, word) }
        }
        filterState.airports.value = prioritizeDomesticAirports(filteredAirports)
    }

    private fun loadAirportsFromDb() {
        repository.getAllAirportFromDB()
            .subscribeOnSchedulers(scheduler)
            .subscribe(
                { allAirports ->
                    val converted = repository.filterAndConvertAirports(allAirports, data.airports)
                    airports = converted
                    filterState.airports.value = prioritizeDomesticAirports(converted)
                },
                { e -> Logger.d(e.toString()) }
            )
    }

    // Moves the first group containing a domestic airport to the top of the list
    private fun prioritizeDomesticAirports(airports: List<Airport>): List<SelectAirportData> {
        val newAirportItems = (
            if (data.type == AirportType.DEP) {
                repository.getNewDepAirportItems(airports, data.isOnlyJX)
            } else {
                repository.getNewArrAirportItems(airports, data.isOnlyJX)
            }
        ).toMutableList()
        val index = newAirportItems.indexOfFirst { selectAirportData ->
            selectAirportData.jxAirports.any { it.codeArea == "DOM" } ||
                selectAirportData.otherAirports.any { it.codeArea == "DOM" }
        }
        // Index 0 is already first and -1 means no group has a domestic airport, so both leave the
        // order unchanged. For groups [A, B, C] with only B domestic, the result is [B, A, C].
        if (index > 0) {
            newAirportItems.add(0, newAirportItems.removeAt(index))
        }
        return newAirportItems
    }

    private fun matchesAirport(airport: Airport, word: String): Boolean {
        // A case-insensitive substring test over code, name, city and country fields, where a
        // match in any one field keeps the airport.
        return airport.airportCode.contains(word, true) || airport.engAirport.contains(word, true) ||
            airport.locAirport.contains(word, true) || airport.locCity.contains(word, true) ||
            airport.engCity.contains(word, true) || airport.locCountry.contains(word, true) ||
            airport.engCountry.contains(word, true) || airport.cityCode.contains(word, true)
    }
}
