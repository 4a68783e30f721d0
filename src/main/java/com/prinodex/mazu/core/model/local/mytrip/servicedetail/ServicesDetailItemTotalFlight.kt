/*
 * Bundles one flight's details with the list of service entries that belong to it, as a single
 * list item.
 */
package com.prinodex.mazu.core.model.local.mytrip.servicedetail

import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * itemType defaults to BOUNDS.ordinal, which is 2, so this item carries that view type unless told
 * otherwise.
 */
data class ServicesDetailItemTotalFlight(
    override val itemType: Int = ServicesViewType.BOUNDS.ordinal,
    val detailFlight : DetailFlightData,
    val services : ArrayList<ServicesDetailSubData>
): BaseItemData
