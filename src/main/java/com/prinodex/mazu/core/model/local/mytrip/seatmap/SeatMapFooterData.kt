/*
 * Parcelable list item marking the seat map footer; its item type is FOOTER's ordinal.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import android.os.Parcelable

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatMapFooterData(
    override val itemType: Int = SeatType.FOOTER.ordinal,
) : BaseItemData, Parcelable
