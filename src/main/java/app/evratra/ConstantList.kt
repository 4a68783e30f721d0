/*
 * Ignores the input list and always returns the list fixed at construction.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAPISContentData

class ConstantList(private val value: List<AwardPaxInfoAPISContentData>) {
    operator fun invoke(it: List<AwardPaxInfoAPISContentData>): List<AwardPaxInfoAPISContentData> {
        return value
    }
}
