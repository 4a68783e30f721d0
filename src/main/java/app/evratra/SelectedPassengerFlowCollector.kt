package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedPassengerFlowCollector(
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
        // Returning here keeps failed responses away from downstream collectors.
        if (!value.isSuccess) return
        collector.emit(value)
    }
}
