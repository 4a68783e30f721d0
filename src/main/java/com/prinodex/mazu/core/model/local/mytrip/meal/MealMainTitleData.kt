/*
 * Describes a passenger's top title row in the meal list; clone() rebuilds it field by field, so
 * changing canChoose on the copy leaves the original untouched.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * itemType defaults to the TITLE ordinal, so reordering MealMainType changes this stored value.
 */
data class MealMainTitleData(
    override val itemType: Int = MealMainType.TITLE.ordinal,
    // 字串ID
    val title: Int,
    // 旅客ID
    val passengerType: String,
    // 是否為離線狀態 hide/show
    val offLineSelect: Boolean = false,
    // 是否可選餐(選餐中標題才會使用)
    var canChoose: Boolean = true,
    // 是否已有點選
    val hasChoose: Boolean = false
) : BaseItemData, Cloneable {
    public override fun clone(): MealMainTitleData {
        return MealMainTitleData(
            itemType = this.itemType,
            title = this.title,
            passengerType = this.passengerType,
            offLineSelect = this.offLineSelect,
            canChoose = this.canChoose,
            hasChoose = this.hasChoose
        )
    }
}
