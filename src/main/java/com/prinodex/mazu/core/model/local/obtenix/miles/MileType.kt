/*
 * Maps each mileage kind to an icon, label string and sector-row visibility, with AWARD hiding
 * sectors.
 */
package com.prinodex.mazu.core.model.local.obtenix.miles

import android.view.View
import com.prinodex.mazu.core.model.R

enum class MileType {
    TRANSFER,
    AWARD;

    val iconId: Int get() = if (this == AWARD) R.drawable.ic_icon_36_px_gift else R.drawable.ic_icon_36_px_card

    val sectorVisible: Int get() = if (this == AWARD) View.GONE else View.VISIBLE

    val stringId: Int get() = if (this == AWARD) R.string.lb_mileage_award else R.string.lb_mileage_tier

    companion object {
        /**
         * Exact match only: "A" gives AWARD, "T" gives TRANSFER, and anything else, "a" included,
         * gives null.
         */
        fun fromCode(type: String):MileType? {
            return if (type == "A") AWARD else if (type == "T") TRANSFER else null
        }
    }
}
