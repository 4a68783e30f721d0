/*
 * A subtitle list item whose station and ssrCode can be reassigned after creation.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class MealSelectSubtitleData(
    override val itemType: Int = MealMainType.SELECT_SUBTITLE.ordinal,
    val subtitle: String,
    var station: String,
    var ssrCode: String,
) : BaseItemData, Cloneable {
    /**
     * Edits to the copy's station or ssrCode don't reach the original.
     */
    public override fun clone(): MealSelectSubtitleData {
        return copy()
    }
}
