/*
 * Row kinds whose ordinals serve as itemType defaults, so reordering them changes those values.
 */
package com.prinodex.mazu.core.model.local.mytrip.tripflightdetail

enum class FlightCardViewType {
    DEP_ARR_CITY_TITLE,
    CARD,
    TRANSFER
}
