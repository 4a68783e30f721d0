/*
 * Adapts a flow of airport lists into a flow of Booleans by wrapping each collector in
 * AirportFilterCollector, which compares the selected flight's departure airport with each list as
 * it arrives.
 */
package app.ancillary

import com.prinodex.mazu.core.database.model.AllAirportEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AirportFilterFlow(
    private val source: Flow<List<AllAirportEntity>>,
    private val viewModel: ApisDocViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is read from the source until this flow is collected.
        source.collect(
            AirportFilterCollector(collector, viewModel)
        )
    }
}
