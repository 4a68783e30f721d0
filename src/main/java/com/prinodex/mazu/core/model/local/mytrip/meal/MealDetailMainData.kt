package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 餐點 - 內容 - 主餐
 */
data class MealDetailMainData(
    override val itemType: Int = MealDetailType.MAIN.ordinal,
    val url: String,
    val title: String,
    val content: String = "",
    val subTitle: String,
    val hasFoodContent: Boolean,
) : BaseItemData
