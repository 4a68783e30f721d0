/*
 * A title row for the order list that holds no data and uses the ORDER_TITLE ordinal as its
 * default item type.
 */
package com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class TalvaViaTitleData(
	override val itemType: Int = TalvaViaItemViewType.ORDER_TITLE.ordinal
) : BaseItemData
