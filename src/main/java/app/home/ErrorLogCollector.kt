/*
 * Logs a flow error's text and emits nothing to the collector.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

class ErrorLogCollector {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        Logger2.d("$e")
    }
}
