/*
 * Logs a flow failure's message, then emits Unknown so the collector still gets an update status.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import app.appupdate.InAppUpdateStatusInfo

class ErrorFallbackEmitter {
    suspend operator fun invoke(collector: FlowCollector<InAppUpdateStatusInfo>, throwable: Throwable) {
        Logger2.d(throwable.message.toString())
        collector.emit(InAppUpdateStatusInfo.Unknown)
    }
}
