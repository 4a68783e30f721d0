/*
 * Maps the upgrade statuses HK and HL to string resource ids through lokalise.
 */
package com.prinodex.mazu.core.model

enum class TalvoNiaCabinUpgradeStatus {
    HK, HL;

    val lokalise: Int
        get() = when (this) {
            HK -> R.string.lb_upgrade_award_seat_available
            HL -> R.string.lb_upgrade_award_waitlist_seat
        }


}
