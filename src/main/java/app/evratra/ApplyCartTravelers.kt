/*
 * Builds a travelers update for the current cart from a traveler response and forwards every value
 * of that flow to the collector.
 */
package app.evratra

import app.util.orFalse
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ApplyCartTravelers(
    private val viewModel: AwardPaxInfoViewModel,
    private val cartId: () -> String
) {
    suspend fun invoke(flow: FlowCollector<Any?>, response: GetEvraTraResp?) {
        // A null response or a missing travelers list gives an empty id list.
        val allContacts = response?.travelers?.map { it.id } ?: emptyList()
        // A null flag counts as false.
        val hasNdc = response?.isAmericaLine.orFalse()
        flow.emitAll(viewModel.buildTravelersUpdate(cartId(), allContacts, hasNdc))
    }

}
