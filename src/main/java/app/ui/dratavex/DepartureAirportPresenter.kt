/*
 * Lets the user pick a departure airport, mirroring the arrival presenter but producing departure
 * items and DEP selections. Construction starts a read of all airports from the database stream;
 * the result is filtered against searchData.airports, saved in the inherited airports property,
 * published as departure items, and then reset is called. Taps put the airport into the shared
 * AirportHolder, initData sets the "from" title and search hint, and filterAirports converts a
 * subset into departure items.
 */
package app.ui.dratavex

import app.cale.settings.AirportHolder
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.selectlist.ToolBarButton
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportContentData
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import logging.Logger2

class DepartureAirportPresenter(
    viewModel: AirportHolder,
    private val fragData: SelectAirportFragData,
    val repository: UtilitiesRepository,
    private val scheduler: SchedulerProvider
) : DrataVexPresenter(viewModel, fragData, repository, scheduler) {

    init {
        // Runs after the superclass constructor, so the load begins as soon as the presenter is
        // created.
        loadAirports()
    }

    private fun loadAirports() {
        repository.allAirportFromDB
            .subscribeOnSchedulers(scheduler)
            .subscribe(
                { airports ->
                    val depAirports = repository.filterAndConvertAirports(airports, searchData.airports)
                    // The raw filtered list is kept, while the list shown is the departure item
                    // list built from it.
                    this@DepartureAirportPresenter.airports = depAirports
                    publishAirports(repository.getDepAirportItems(depAirports))
                    // Reached only on success; a failed read is logged at debug level and leaves
                    // the list and state unchanged.
                    reset()
                },
                { Logger2.d(it.toString()) }
            )
    }

    override fun onItemClick(item: BaseItemData) {
        // Throws ClassCastException for any item that is not AirportContentData.
        val airport = (item as AirportContentData).airport
        // DEP tags this as a departure choice in the LiveData that the arrival presenter also
        // writes, with ARR.
        viewModel.selectedAirport.setValue(AirportType.DEP to airport)
    }

    override fun initData() {
        with(viewModel) {
            toolbarInfo.setValue(R.string.lb_from_title to ToolBarButton.RIGHT)
            searchHint.setValue(R.string.hint_enter_airport)
        }
    }

    override fun filterAirports(airports: List<Airport>): List<BaseItemData> {
        return repository.getDepAirportItems(airports)
    }
}
