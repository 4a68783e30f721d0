package app.evratra

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Records the cart id; a missing cart clears the loading state and is not passed on.
internal class AwardIdFilter(
    private val collector: FlowCollector<GetEvraTraResp>,
    private val awardId: Ref.ObjectRef<String>,
    private val viewModel: AwardPaxInfoViewModel
) : FlowCollector<GetEvraTraResp?> {
    override suspend fun emit(value: GetEvraTraResp?) {
        // This is set before the null check, so a missing cart resets the shared id to empty
        // instead of keeping the previous one.
        awardId.element = value?.id ?: ""
        if (value == null) {
            viewModel.loadingState.value = false
        }
        if (value != null) {
            collector.emit(value)
        }
    }
}
