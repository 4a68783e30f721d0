/*
 * Holds one response and emits exactly that response to whichever collector it is invoked with.
 */
package app.evratra

import com.prinodex.mazu.core.model.local.api.BaseResp
import kotlinx.coroutines.flow.FlowCollector

class EmitResponse(
    private val response: BaseResp<*, *>
) {
    suspend fun invoke(flow: FlowCollector<BaseResp<*, *>>) {
        flow.emit(response)
    }
}
