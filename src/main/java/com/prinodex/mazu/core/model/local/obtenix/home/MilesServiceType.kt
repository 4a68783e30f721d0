/*
 * Six mileage service kinds, from booking to award-mile transfer.
 */
package com.prinodex.mazu.core.model.local.obtenix.home

enum class MilesServiceType {
    BOOKING, AWARD, ALLIANCE_AWARD, UPGRADE, PURCHASE_AWARD_MILES, TRANSFER_AWARD_MILES
}
