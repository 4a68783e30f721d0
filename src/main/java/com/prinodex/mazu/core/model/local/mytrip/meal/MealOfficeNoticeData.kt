/*
 * Holds the resource ID of a notice row, typed as OFFLINE_MEAL_NOTICE by default.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 單純需到櫃台加訂餐的說明
 */
data class MealOfficeNoticeData(
    override val itemType: Int = MealMainType.OFFLINE_MEAL_NOTICE.ordinal,
    val titleResId: Int
) : BaseItemData, Cloneable {
    public override fun clone(): MealOfficeNoticeData {
        // Builds a new instance through the constructor instead of calling super.clone().
        return MealOfficeNoticeData(
            itemType = this.itemType,
            titleResId = this.titleResId
        )
    }
}
