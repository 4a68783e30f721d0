/*
 * Ignores the incoming response and forwards every value of the view model's contact update, with
 * the cart id read at invoke time.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RemoveFromCartFlow(
    private val viewModel: AwardPaxInfoViewModel,
    private val cartId: () -> String,
) {
    suspend fun invoke(flow: FlowCollector<Any?>, response: BaseResp<*, *>) {
        flow.emitAll(viewModel.buildContactUpdate(cartId()))
    }
}
