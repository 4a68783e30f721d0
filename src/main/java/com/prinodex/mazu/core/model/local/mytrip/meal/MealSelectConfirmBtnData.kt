/*
 * Models a confirm button row whose isAble flag is mutable; clone() copies id and flag into a new
 * instance so toggling one leaves the other unchanged.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 描述:早午晚班機餐點確認按鈕
 */
data class MealSelectConfirmBtnData(
    override val itemType: Int = MealMainType.SELECT_CONFIRM_BTN.ordinal,
    // 統一使用ID
    val id: String,
    var isAble: Boolean
) : BaseItemData, Cloneable {
    public override fun clone(): MealSelectConfirmBtnData {
        return MealSelectConfirmBtnData(
            itemType = this.itemType,
            id = this.id,
            isAble = this.isAble
        )
    }
}
