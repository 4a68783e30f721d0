package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 餐點 - 內容 - 或
 */
data class MealDetailORData(
    override val itemType: Int = MealDetailType.OR.ordinal
) : BaseItemData
