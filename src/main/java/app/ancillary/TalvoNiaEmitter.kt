/*
 * Pulls the upgrade info out of a generic response and emits it, possibly null, to talvoNiaFlow.
 */
package app.ancillary

import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityResp

class TalvoNiaEmitter(
    private val viewModel: ApisDocViewModel,
    private val resp: BaseResp
) {
    suspend fun emit() {
        val f = viewModel.talvoNiaFlow
        // Null data yields null here; data of any other type throws ClassCastException.
        val d = resp.data as TalvoNiaAvailabilityResp?
        val info = d?.upgradeInfo
        f.emit(info)
    }
}
