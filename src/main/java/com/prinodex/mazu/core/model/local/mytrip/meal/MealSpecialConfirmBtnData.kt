/*
 * A list row for the special-meal confirm button that holds whether it is enabled.
 */
package com.prinodex.mazu.core.model.local.mytrip.meal

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class MealSpecialConfirmBtnData(
	override val itemType: Int = MealMainType.SPECIAL_CONFIRM_BTN.ordinal,
	var canConfirm: Boolean
) : BaseItemData, Cloneable {
	
	/**
	 * Returns a new instance, so changing canConfirm on the copy leaves this row unchanged.
	 */
	public override fun clone(): MealSpecialConfirmBtnData = MealSpecialConfirmBtnData(
		itemType = itemType,
		canConfirm = canConfirm,
	)
}
