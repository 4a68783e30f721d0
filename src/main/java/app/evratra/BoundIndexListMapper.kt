/*
 * Exposes a contact-info flow as a flow of index lists, converting each value through
 * BoundIndexListCollector only while it is being collected.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoContactInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BoundIndexListMapper(
    private val source: Flow<AwardPaxInfoContactInfoData>,
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        source.collect(
            BoundIndexListCollector(
                collector = collector
            )
        )
    }
}
