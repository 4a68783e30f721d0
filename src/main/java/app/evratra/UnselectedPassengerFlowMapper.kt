/*
 * Filters a response flow through UnselectedPassengerFlowCollector, which forwards successful
 * responses and, for failures, ends the view model's loading state and reports the error.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnselectedPassengerFlowMapper(
    private val source: Flow<BaseResp<*, *>>,
    private val viewModel: AwardPaxInfoViewModel,
) : Flow<BaseResp<*, *>> {
    override suspend fun collect(collector: FlowCollector<BaseResp<*, *>>) {
        source.collect(
            UnselectedPassengerFlowCollector(collector = collector, viewModel = viewModel)
        )
    }
}
