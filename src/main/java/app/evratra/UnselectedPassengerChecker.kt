/*
 * Reports whether the passenger at position is not a contact; an out-of-range position gives
 * false, not true.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoPaxViewModel

internal class UnselectedPassengerChecker : suspend (List<AwardPaxInfoPaxViewModel>, Int) -> Boolean {
    override suspend fun invoke(
        items: List<AwardPaxInfoPaxViewModel>,
        position: Int,
    ): Boolean {
        return items.getOrNull(position)?.run {
            !isContact
        } ?: false
    }
}
