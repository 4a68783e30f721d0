/*
 * Forwards each Boolean it receives, unchanged, to the wrapped collector.
 */
package app.evratra

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }
}
