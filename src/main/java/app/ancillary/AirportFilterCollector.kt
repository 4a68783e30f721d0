package app.ancillary

import com.prinodex.mazu.core.database.model.AllAirportEntity
import kotlinx.coroutines.flow.FlowCollector

class AirportFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ApisDocViewModel
) : FlowCollector<List<AllAirportEntity>> {
    // Emits whether the selected flight departs from an airport in Taiwan.
    override suspend fun emit(value: List<AllAirportEntity>) {
        // Read on every emission, so each new list is matched against the currently selected
        // flight.
        val e = value.firstOrNull { it.airportCode == viewModel.selectedFlight.departure?.airport }
        // No matching airport emits false.
        collector.emit(e?.countryCode == "TW")
    }
}
