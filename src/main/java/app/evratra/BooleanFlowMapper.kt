/*
 * Wraps a Boolean flow so that collecting it passes every source value unchanged to the downstream
 * collector.
 */
package app.evratra

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowMapper(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            BooleanFlowCollector(collector = collector)
        )
    }
}
