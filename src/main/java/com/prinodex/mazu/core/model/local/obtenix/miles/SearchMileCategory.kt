/*
 * Lists mileage search categories, each mapping to a lowercase API query and a label resource;
 * ALL, AWARD and USED also report that tabs show.
 */
package com.prinodex.mazu.core.model.local.obtenix.miles

import com.prinodex.mazu.core.model.R

enum class SearchMileCategory {
    ALL,
    UPGRADE,
    RENEWAL,
    AWARD,
    USED;

    /**
     * MileageDetailData.isShowSearch combines this with CUSTOM time to decide whether search
     * shows.
     */
    val isShowTabs: Boolean get() = this == ALL || this == AWARD || this == USED

    val apiQuery: String get() =
        when (this) {
            ALL -> "all"
            UPGRADE -> "upgrade"
            RENEWAL -> "renewal"
            AWARD -> "award"
            USED -> "used"
        }

    val selectionText: Int get() =
        when (this) {
            ALL -> R.string.lb_mileage_category_all
            UPGRADE -> R.string.lb_mileage_category_upgrade
            RENEWAL -> R.string.lb_mileage_category_renewal
            AWARD -> R.string.lb_mileage_category_award
            USED -> R.string.lb_mileage_category_used
        }
}
