package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 餐點 - 內容 - 套餐標題
 */
data class MealDetailSetTitleData(
    override val itemType: Int = MealDetailType.SET_TITLE.ordinal,
    val title: String
) : BaseItemData
