/*
 * Special meal checkbox item holding a mutable isSelect, an ssrCode, a station, and isFirst and
 * isLast flags that default to false.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * itemType is the SPECIAL_CHECKBOX ordinal, so its value shifts if MealMainType entries are
 * reordered.
 */
data class MealSpecialCheckBoxData(
    override val itemType: Int = MealMainType.SPECIAL_CHECKBOX.ordinal,
    val name: String,
    var isSelect: Boolean,
    val isLast: Boolean = false,
    val isFirst: Boolean = false,
    val ssrCode: String,
    val station: String,
) : BaseItemData, Cloneable {
    public override fun clone(): MealSpecialCheckBoxData {
        return copy()
    }
}
