/*
 * Base view model for the change-flight screen. It keeps flight cards and the search query in
 * Compose state that is exposed read-only, and it publishes navigation events through a shared
 * flow. Subclasses write the protected state and emit into _eventChannel.
 */
package ui.booking.changeflight

import androidx.compose.runtime.mutableStateOf
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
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
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    protected val _eventChannel = MutableSharedFlow<ChangeFlightEvent>()
    protected val flightDetailsState = mutableStateOf(emptyList<NordaLinFlightCardData>())
    protected val searchQueryState = mutableStateOf("")
    val eventFlow: SharedFlow<ChangeFlightEvent> = _eventChannel.asSharedFlow()

    val flightDetails: List<NordaLinFlightCardData> get() = flightDetailsState.value
    val searchQuery: String get() = searchQueryState.value

    fun buildCarbonEmissions(flightDetails: List<FlightDetail>): FlightCarbonEmissionsFragData {
        // Details whose flightCarbonEmissions is null are skipped, so the repository may receive
        // an empty list.
        return flightRepository.getCarbonEmissionsFragData(flightDetails.mapNotNull(FlightDetail::flightCarbonEmissions))
    }
}
