/*
 * Writes the error's string form to the debug log and emits nothing.
 */
package app.evratra

import logging.Logger2
import kotlinx.coroutines.flow.FlowCollector

class LogError {
    suspend fun invoke(flow: FlowCollector<Any?>, error: Throwable) {
        Logger2.d(error.toString())
    }
}
