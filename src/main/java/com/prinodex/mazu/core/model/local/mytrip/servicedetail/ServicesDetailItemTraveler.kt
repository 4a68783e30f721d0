/*
 * An item for one traveler, holding an index, a name and a total price string.
 */
package com.prinodex.mazu.core.model.local.mytrip.servicedetail

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * itemType defaults to TRAVELER.ordinal, which is 1.
 */
data class ServicesDetailItemTraveler(
    override val itemType: Int = ServicesViewType.TRAVELER.ordinal,
    val index : Int,
    val name : String,
    val totalPrice : String,
): BaseItemData
