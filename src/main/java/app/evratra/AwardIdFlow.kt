/*
 * Adapts a nullable response flow into a non-null one by routing every upstream value through
 * AwardIdFilter on each collection.
 */
package app.evratra

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AwardIdFlow(
    private val upstream: Flow<GetEvraTraResp?>,
    private val awardId: Ref.ObjectRef<String>,
    private val viewModel: AwardPaxInfoViewModel
) : Flow<GetEvraTraResp> {
    override suspend fun collect(collector: FlowCollector<GetEvraTraResp>) {
        // Every collection shares one awardId holder.
        upstream.collect(AwardIdFilter(collector, awardId, viewModel))
    }
}
