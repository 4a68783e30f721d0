/*
 * Carries one selectable meal option row; isSelected, supplySeq and categoryName can be changed in
 * place, which is why clone() hands out a separate instance.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 描述:早午晚班機餐點選單細節
 */
data class MealSelectCheckboxData(
    override val itemType: Int = MealMainType.SELECT_CHECKBOX.ordinal,
    val title: String,
    val content: String,
    var isSelected: Boolean,
    val freetextCode: String,
    var supplySeq: Int,
    var categoryName: String,
    val multiQty: Int
) : BaseItemData, Cloneable {
    public override fun clone(): MealSelectCheckboxData {
        // Every field is an Int, Boolean or String, so copying each value gives a copy that shares
        // no mutable state with this one.
        return MealSelectCheckboxData(
            itemType = this.itemType,
            title = this.title,
            content = this.content,
            isSelected = this.isSelected,
            freetextCode = this.freetextCode,
            supplySeq = this.supplySeq,
            categoryName = this.categoryName,
            multiQty = this.multiQty
        )
    }
}
