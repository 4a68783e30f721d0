package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 餐點 - 內容 - 或 (套餐)
 */
data class MealDetailSetORData(
    override val itemType: Int = MealDetailType.SET_OR.ordinal,
) : BaseItemData
