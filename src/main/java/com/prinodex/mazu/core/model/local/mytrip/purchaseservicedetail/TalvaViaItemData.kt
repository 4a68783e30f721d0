/*
 * A list row for one order, holding its orderId and using the ORDER_ITEM ordinal as its default
 * item type.
 */
package com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class TalvaViaItemData(
	override val itemType: Int = TalvaViaItemViewType.ORDER_ITEM.ordinal,
	val orderId: String
) : BaseItemData
