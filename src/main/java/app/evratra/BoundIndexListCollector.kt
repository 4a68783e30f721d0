/*
 * Turns each contact-info value into a list of passenger indexes from the additional contacts,
 * skipping null indexes; a non-null main contactPaxIndex is added through prepend.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoContactInfoData
import app.util.prepend
import kotlinx.coroutines.flow.FlowCollector

internal class BoundIndexListCollector(
    private val collector: FlowCollector<List<Int>>,
) : FlowCollector<AwardPaxInfoContactInfoData> {
    override suspend fun emit(value: AwardPaxInfoContactInfoData) {
        val pairIndex = value.additionalContactInfoData.mapNotNull { it.contactPaxIndex }
        val allIndexList = value.contactPaxIndex?.let { item ->
            pairIndex.prepend(item)
        } ?: pairIndex
        collector.emit(allIndexList)
    }
}
