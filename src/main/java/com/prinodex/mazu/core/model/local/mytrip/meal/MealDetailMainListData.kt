package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 餐點 - 內容 - 主餐 List
 */
data class MealDetailMainListData(
    override val itemType: Int = MealDetailType.MAIN_LIST.ordinal,
    val titleHeight: Int,
    val contentHeight: Int = 0,
    val mainData: List<MealDetailMainData>,
) : BaseItemData
