/*
 * Wraps a response flow so that downstream collectors receive only successful responses. Each
 * collect call wraps the downstream collector in a new filter and collects the source through it,
 * and failures go to the view model.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val source: Flow<BaseResp<*, *>>,
    private val viewModel: AwardPaxInfoViewModel
) : Flow<BaseResp<*, *>> {
    override suspend fun collect(collector: FlowCollector<BaseResp<*, *>>) {
        source.collect(ResponseFilter(collector, viewModel))
    }

    // Failed responses stop loading and report the API error; only successful ones are passed on.
    private class ResponseFilter(
        private val collector: FlowCollector<BaseResp<*, *>>,
        private val viewModel: AwardPaxInfoViewModel
    ) : FlowCollector<BaseResp<*, *>> {
        override suspend fun emit(value: BaseResp<*, *>) {
            if (!value.isSuccess) {
                // On failure, loadingState is reset to false before the API error is reported.
                viewModel.loadingState.value = false
                viewModel.onApiError(value.apiErrorModel)
            }
            // A second check is used instead of an else branch, so a failed response is never
            // emitted.
            if (value.isSuccess) collector.emit(value)
        }
    }
}
