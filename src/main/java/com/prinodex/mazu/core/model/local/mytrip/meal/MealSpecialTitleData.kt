/*
 * A list row heading a group of special-meal checkboxes, with its title and whether it is
 * expanded; clone builds a separate list.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class MealSpecialTitleData(
	var mealList: ArrayList<MealSpecialCheckBoxData>,
	val isExpanded: Boolean,
	val title: String,
	override val itemType: Int = MealMainType.SPECIAL_TITLE.ordinal
) : BaseItemData, Cloneable {
	
	public override fun clone(): MealSpecialTitleData {
		val newMealList = ArrayList<MealSpecialCheckBoxData>()
		// The copy gets its own ArrayList, so adding or removing rows there leaves this list
		// intact; an empty list gives an empty copy.
		mealList.forEach {
			newMealList.add(it.clone())
		}
		return MealSpecialTitleData(
			mealList = newMealList,
			isExpanded = isExpanded,
			title = title,
			itemType = itemType,
		)
	}
}
