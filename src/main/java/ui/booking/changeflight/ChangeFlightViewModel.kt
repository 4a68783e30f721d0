package ui.booking.changeflight

import androidx.compose.runtime.mutableStateOf
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.data.repository.FlightRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class ChangeFlightViewModel(
    private val flightRepository: FlightRepository
) : BaseViewModel() {
    /**
     * No replay and no buffer: events emitted while nothing collects are dropped, and emit
     * suspends until collectors take the event.
     */
    protected val _eventChannel = MutableSharedFlow<ChangeFlightEvent>()
    protected val _flightDetailsState = mutableStateOf(emptyList<FlightDetail>())
    protected val _searchQueryState = mutableStateOf("")
    val eventFlow: SharedFlow<ChangeFlightEvent> = _eventChannel.asSharedFlow()

    fun getFlightDetails(): List<FlightDetail> = _flightDetailsState.value
    fun getSearchQuery(): String = _searchQueryState.value

    fun buildCarbonEmissions(flightDetails: List<FlightDetail>): FlightCarbonEmissionsFragData {
        // Flights without carbon data are skipped, e.g. three details with one null emission pass
        // two entries.
        return flightRepository.getCarbonEmissionsFragData(flightDetails.mapNotNull(FlightDetail::flightCarbonEmissions))
    }
}
