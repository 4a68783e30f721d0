/*
 * Lists two multi-city modes, ITINERARY and WBS, with no extra data or behaviour.
 */
package com.prinodex.mazu.core.model

enum class MultiCityModeType {
    ITINERARY,
    WBS
}
