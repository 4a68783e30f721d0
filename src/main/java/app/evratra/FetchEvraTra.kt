/*
 * Ignores the incoming response and forwards every value of the repository's getEvraTra flow, with
 * the cart id read at invoke time.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchEvraTra(
    private val viewModel: AwardPaxInfoViewModel,
    private val cartId: () -> String,
) {
    suspend fun invoke(flow: FlowCollector<Any?>, response: BaseResp<*, *>) {
        flow.emitAll(viewModel.redemptionCartRepository.getEvraTra(cartId()))
    }
}
