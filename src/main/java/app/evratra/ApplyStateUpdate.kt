/*
 * Wraps a receiver-style update lambda so it can be applied to contact info as a plain transform.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoContactInfoData

class ApplyStateUpdate(private val update: AwardPaxInfoContactInfoData.() -> AwardPaxInfoContactInfoData) {
    fun transform(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
        return it.update()
    }
}
