/*
 * Turns a nullable response flow into formatted converted-miles strings, passing each upstream
 * value to MilesConvertedMapper on every collection.
 */
package app.evratra

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MilesConvertedFlow(
    private val upstream: Flow<GetEvraTraResp?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MilesConvertedMapper(collector))
    }
}
