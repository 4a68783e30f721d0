/*
 * Special meal title item, typed SPECIAL by default, with a mutable supplySeq.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 特殊餐點已提供標題(有申請)
 */
data class MealSelectSpecialAppliedTitleData(
    override val itemType: Int = MealMainType.SPECIAL_APPLIED_TITLE.ordinal,
    val mealType: MealType = MealType.SPECIAL,
    val title: String,
    val subTitle: Int,
    var supplySeq: Int,
) : BaseItemData, Cloneable {
    /**
     * The copy is a separate instance, so changing supplySeq on it leaves the original untouched.
     */
    public override fun clone(): MealSelectSpecialAppliedTitleData {
        return copy()
    }
}
