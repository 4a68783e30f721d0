/*
 * Passes only successful responses downstream; failed ones are stopped by
 * SelectedPassengerFlowCollector, which turns off the view model's loading state and reports the
 * error.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedPassengerFlowMapper(
    private val source: Flow<BaseResp<*, *>>,
    private val viewModel: AwardPaxInfoViewModel,
) : Flow<BaseResp<*, *>> {
    override suspend fun collect(collector: FlowCollector<BaseResp<*, *>>) {
        source.collect(SelectedPassengerFlowCollector(collector = collector, viewModel = viewModel))
    }
}
