/*
 * Stores the fetched country list in the view model's options, then sends the given response on to
 * the collector through EmitResponse.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.common.country.Country
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class StoreCountryCodesAndEmit(
    private val viewModel: AwardPaxInfoViewModel,
    private val response: BaseResp<*, *>
) {
    suspend fun invoke(collector: FlowCollector<Any?>, countries: List<Country>) {
        // Stored before emitting, so collectors of the response already see these codes.
        viewModel.options.countryCodeState = countries
        // emitAll collects the inner flow into this collector, so invoke suspends until
        // EmitResponse has finished emitting.
        collector.emitAll(flow<BaseResp<*, *>> { EmitResponse(response).invoke(this) })
    }
}
