/*
 * Names the item kinds whose ordinals serve as the itemType values.
 */
package com.prinodex.mazu.core.model.local.mytrip.servicedetail

/**
 * Reordering these entries changes every itemType default built from their ordinals.
 */
enum class ServicesViewType {
    TOTAL_PRICE,
    TRAVELER,
    BOUNDS
}
