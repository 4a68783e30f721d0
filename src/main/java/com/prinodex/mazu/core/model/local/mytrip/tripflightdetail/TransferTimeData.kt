/*
 * A list row holding a transfer time as an Int, with itemType defaulting to the TRANSFER ordinal.
 */
package com.prinodex.mazu.core.model.local.mytrip.tripflightdetail

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class TransferTimeData(
    override val itemType: Int = FlightCardViewType.TRANSFER.ordinal,
    val transferTime: Int
) : BaseItemData
