/*
 * Maps each TripWay to a lowercase label and a short code. A new enum value stops both from
 * compiling until it is handled.
 */
package trip.format

import com.prinodex.mazu.core.model.TripWay

fun TripWay.toDisplayName(): String = when (this) {
    TripWay.ONE_WAY      -> "one way"
    TripWay.ROUND_TRIP   -> "round trip"
    TripWay.MULTI_CITY   -> "multi city"
}

fun TripWay.toShortCode(): String = when (this) {
    TripWay.ONE_WAY      -> "OW"
    TripWay.ROUND_TRIP   -> "RT"
    TripWay.MULTI_CITY   -> "Mul"
}
