package app.evratra

import app.booking.passenger.AwardPaxInfoApisData

class ConstantList(private val value: List<AwardPaxInfoApisData>) {
    /**
     * Ignores the incoming list and always returns the stored one.
     */
    operator fun invoke(it: List<AwardPaxInfoApisData>): List<AwardPaxInfoApisData> {
        return value
    }
}
