/*
 * A meal selection result item: a name plus optional regular and special results.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class MealSelectResultData(
    override val itemType: Int = MealMainType.SELECT_RESULT.ordinal,
    val name: String,
    val regularResult: RegularMealResultData? = null,
    val specialResult: SpecialMealResultData? = null,
) : BaseItemData, Cloneable {
    /**
     * Shallow copy: the clone shares both result objects with the original.
     */
    public override fun clone(): MealSelectResultData {
        return copy()
    }
}
