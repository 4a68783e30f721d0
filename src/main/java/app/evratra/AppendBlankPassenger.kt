/*
 * Returns a copy of the contact info whose additional contacts are the existing ones followed by
 * one new entry.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import app.booking.passenger.AwardPaxInfoContactInfoData

object AppendBlankPassenger {
    fun transform(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
        return it.copy(
            additionalContactInfoData = buildList {
                addAll(it.additionalContactInfoData)
                // The new entry is built with no arguments, so every field takes its default.
                add(AwardPaxInfoAdditionalContactInfoData())
            }
        )
    }
}
