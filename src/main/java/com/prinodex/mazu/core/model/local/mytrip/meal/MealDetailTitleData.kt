package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 餐點 - 內容 - 標題
 */
data class MealDetailTitleData(
    override val itemType: Int = MealDetailType.TITLE.ordinal,
    val title: String
) : BaseItemData
