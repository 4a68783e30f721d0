/*
 * Meal ordering title item, typed SET by default, with mutable selection, single-meal,
 * choosability and supplySeq fields.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 點餐標題
 */
data class MealSelectTitleData(
    override val itemType: Int = MealMainType.SELECT_TITLE.ordinal,
    val title: String,
    var isSelected: Boolean,
    val mealType: MealType = MealType.SET,
    var onlyOneMeal: Boolean = false,
    var canChoose: Boolean = true,
    var supplySeq: Int,
) : BaseItemData, Cloneable {
    /**
     * Shallow copy; changing isSelected or canChoose on the clone leaves the original unchanged.
     */
    public override fun clone(): MealSelectTitleData {
        return copy()
    }
}
