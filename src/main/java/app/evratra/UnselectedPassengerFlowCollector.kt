package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlinx.coroutines.flow.FlowCollector

internal class UnselectedPassengerFlowCollector(
    private val collector: FlowCollector<BaseResp<*, *>>,
    private val viewModel: AwardPaxInfoViewModel,
) : FlowCollector<BaseResp<*, *>> {
    override suspend fun emit(value: BaseResp<*, *>) {
        // A failed response ends loading and reports the error; only successful ones are passed on
        if (!value.isSuccess) {
            // Loading is switched off before the error handler runs, so a failed call never leaves
            // loading on.
            viewModel.loadingState.value = false
            viewModel.onApiError(value.apiErrorModel)
        }
        // Only successful responses are passed downstream.
        if (value.isSuccess) collector.emit(value)
    }
}
