/*
 * Drives an airport search from the search text in an AirportHolder. A keyword change either
 * refilters the cached airports or queries the database. Both paths run through the subclass's
 * filterAirports before reaching listItems, and noDataVisible is updated on the way. Errors go to
 * the holder's eventBus, and subscriptions go to its disposables.
 */
package app.ui.dratavex

import app.cale.settings.AirportHolder
import app.cale.settings.AirportState
import app.core2.SchedulerProvider
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.core.data.model.common.toAirport
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

abstract class DrataVexPresenter(
    val viewModel: AirportHolder,
    val searchData: SelectAirportFragData,
    private val repository: UtilitiesRepository,
    private val scheduler: SchedulerProvider
) : AirportState {
    /**
     * The cached list used for an empty keyword and written out by reset. It starts empty, so both
     * see nothing until it is assigned.
     */
    var airports: List<Airport> = emptyList()

    override fun onSearchTextChanged() {
        val keyword = viewModel.searchText.value.orEmpty()
        // A null search text counts as empty. A non-empty keyword is passed with percent signs on
        // both sides, so "TP" becomes "%TP%".
        Single.just(keyword)
            .flatMap { text ->
                when (text) {
                    // An empty keyword filters the cached list instead of querying the database
                    "" -> Single.just(filterAirports(airports))
                    else -> repository.getFilteredAirportFromDB("%" + keyword + "%")
                        .map { entities -> filterAirports(entities.map { it.toAirport() }) }
                }
            }
            .observeOn(scheduler.computation())
            .filter { list ->
                val hasItems = list.isNotEmpty()
                // An empty result sets noDataVisible and is then dropped, so listItems keeps its
                // previous items rather than being cleared.
                viewModel.noDataVisible.value = !hasItems
                hasItems
            }
            .observeOn(scheduler.ui())
            .subscribe(object : MaybeObserver<List<BaseItemData>> {
                override fun onSuccess(airportItems: List<BaseItemData>) {
                    viewModel.listItems.value = airportItems
                    onComplete()
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    viewModel.eventBus.postValue(ErrorMessage(message = e.message.toString()))
                }

                override fun onSubscribe(d: Disposable) {
                    viewModel.disposables.add(d)
                }
            })
    }

    /**
     * Turns airports into the items this screen displays. It is applied to both the cached list
     * and the database results.
     */
    abstract fun filterAirports(data: List<Airport>): List<BaseItemData>

    /**
     * Inserts the cached airports into the database on the io scheduler. The emitted empty string
     * only triggers that single insert.
     */
    override fun reset() {
        Observable.just("")
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.ui())
            .subscribe(
                { repository.insertAirportToDB(airports) },
                { e -> viewModel.eventBus.postValue(ErrorMessage(message = e.message.toString())) }
            )
    }

    fun trackSearchInput(text: String) {
        // Departure searches log under the from key, and every other type logs under the to key.
        val key = if (searchData.type == AirportType.DEP) "appBkgFromInput" else "appBkgToInput"
        AnalyticsTracker.logEvent(key, text)
    }

    /**
     * Saves items through the holder before publishing them to listItems.
     */
    fun publishAirports(items: List<BaseItemData>) {
        viewModel.saveItems(items)
        viewModel.listItems.value = items
    }
}
