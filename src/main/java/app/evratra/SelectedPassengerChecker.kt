/*
 * Reports whether the passenger at position is a contact; an out-of-range position gives false.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoPaxViewModel

internal class SelectedPassengerChecker : suspend (List<AwardPaxInfoPaxViewModel>, Int) -> Boolean {
    override suspend fun invoke(
        items: List<AwardPaxInfoPaxViewModel>,
        position: Int,
    ): Boolean {
        return items.getOrNull(position)?.isContact ?: false
    }
}
