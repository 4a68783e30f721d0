package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 餐點 - 內容 - 套餐內容
 */
data class MealDetailSetContentData(
    override val itemType: Int = MealDetailType.SET_CONTENT.ordinal,
    val foodName: String,
    val foodContent: String
) : BaseItemData
