/*
 * Maps a nullable response flow to a flow of currency code strings, passing each value to
 * CurrencyCodeMapper on every collection.
 */
package app.evratra

import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyCodeFlow(
    private val upstream: Flow<GetEvraTraResp?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CurrencyCodeMapper(collector))
    }
}
