/*
 * A meal list item that holds a string resource for its title and is tagged with the
 * CANCEL_MEAL_NOTICE ordinal by default.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class MealCancelNoticeData(
    override val itemType: Int = MealMainType.CANCEL_MEAL_NOTICE.ordinal,
    @StringRes
    val titleResId: Int
) : BaseItemData, Cloneable {
    /**
     * Builds a new instance from the same two values.
     */
    public override fun clone() = MealCancelNoticeData(
        itemType,
        titleResId
    )
}
