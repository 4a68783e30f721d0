/*
 * Groups the advanced choices for one meal slot; clone() clones every list entry into a new list.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 可選餐點進階可選選單
 */
data class MealSelectChoiceData(
    override val itemType: Int = MealMainType.SELECT_CHOICE.ordinal,
    val supplySeq: Int,
    val category: String = "",
    val mealType: MealType,
    var list: ArrayList<MealChoiceData>,
    var isLast: Boolean = false,
    var canChoose: Boolean
) : BaseItemData, Cloneable {
    /**
     * Joins the three parts without separators, e.g. a meal type named A with supplySeq 3 and the
     * default empty category gives "A3".
     */
    val adapterKey: String
        get() = "${mealType.name}${supplySeq}${category}"

    public override fun clone(): MealSelectChoiceData {
        // Adding or removing items on the copy's list then leaves this list unchanged.
        val copyList: ArrayList<MealChoiceData> = arrayListOf()
        list.forEach {
            copyList.add(it.clone())
        }
        return MealSelectChoiceData(
            itemType = this.itemType,
            supplySeq = this.supplySeq,
            category = this.category,
            mealType = this.mealType,
            list = copyList,
            isLast = this.isLast,
            canChoose = this.canChoose
        )
    }
}
