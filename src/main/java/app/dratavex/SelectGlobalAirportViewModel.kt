package app.dratavex

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cale.settings.SelectListState
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The global airport picker: the stored global airports matching the search text. An arrival
 * picker leaves out the departure airport it was opened with.
 */
class SelectGlobalAirportViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val arg: SelectGlobalAirportArgData,
) : BaseViewModel() {
    private val state = MutableStateFlow(SelectGlobalAirportState())
    val uiState: StateFlow<SelectGlobalAirportState> = state

    val selectListState = SelectListState()

    private var search: Disposable? = null

    init {
        selectListState.titleRes.value =
            if (arg.type == AirportType.DEP) R.string.lb_from_title else R.string.lb_to_title
        selectListState.placeholderRes.value = R.string.hint_enter_airport
        // The first, empty text lists every stored airport.
        viewModelScope.launch {
            selectListState.collectQuery { searchAirports(it) }
        }
    }

    private fun searchAirports(word: String) {
        // Only the latest search may publish its list.
        search?.let { disposables.remove(it) }
        // The DAO matches code or name with LIKE and adds no wildcards: any part of them matches.
        search = utilitiesRepository.getFilteredGlobalAirportFromDB("%$word%")
            .subscribeOnSchedulers(schedulerProvider)
            .subscribe(
                { airports ->
                    state.value = SelectGlobalAirportState(
                        airports.filter { it.airportCode != arg.depAirportCode }
                    )
                },
                { e -> Logger.d(e.toString()) }
            )
            .track()
    }
}
