/*
 * An item holding a total price and its currency, both as strings.
 */
package com.prinodex.mazu.core.model.local.mytrip.servicedetail

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * itemType defaults to TOTAL_PRICE.ordinal, which is 0.
 */
data class ServicesDetailItemTotalPrice(
    override val itemType: Int = ServicesViewType.TOTAL_PRICE.ordinal,
    val totalPrice : String,
    val currency : String
): BaseItemData
