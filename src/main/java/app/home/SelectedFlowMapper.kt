/*
 * Forwards an update status to the collector when the view is visible, and null otherwise; each
 * call emits one value.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.appupdate.InAppUpdateStatusInfo

class SelectedFlowMapper(private val viewVisible: Boolean) {
    suspend operator fun invoke(collector: FlowCollector<InAppUpdateStatusInfo?>, status: InAppUpdateStatusInfo) {
        // Visibility is fixed at construction, so one instance always takes the same branch.
        val srcFlow: Flow<InAppUpdateStatusInfo?> = if (viewVisible) {
            flow { emit(status) }
        } else {
            flow { emit(null) }
        }
        collector.emitAll(srcFlow)
    }
}
