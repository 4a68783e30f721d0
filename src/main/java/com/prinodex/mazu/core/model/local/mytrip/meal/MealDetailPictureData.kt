package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * 餐點 - 內容 - 餐點圖片
 */
data class MealDetailPictureData(
    override val itemType: Int = MealDetailType.PICTURE.ordinal,
    val url: String,
    val subTitle: String
) : BaseItemData
