/*
 * A detail list item that holds a food name and its content and is tagged with the CONTENT ordinal
 * by default.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class MealDetailContentData(
    override val itemType: Int = MealDetailType.CONTENT.ordinal,
    val foodName: String,
    val foodContent: String
) : BaseItemData
