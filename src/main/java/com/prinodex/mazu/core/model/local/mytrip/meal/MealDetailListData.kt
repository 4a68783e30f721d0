/*
 * Groups a title, an integer titleHeight and a list of BaseItemData rows.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class MealDetailListData(
    val title: String,
    val titleHeight: Int,
    val list: List<BaseItemData>
)
