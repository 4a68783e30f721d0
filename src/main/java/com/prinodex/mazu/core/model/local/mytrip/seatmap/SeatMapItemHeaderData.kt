/*
 * Holds the cabin, flight number and aircraft shown in a seat map header row, and carries them
 * across Parcel boundaries. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class SeatMapItemHeaderData(
    override val itemType: Int = SeatType.HEADER.ordinal,
    val cabin: CabinType,
    val flightNo: String,
    val aircraft: String
) :
    BaseItemData, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        // The cabin is stored as its enum constant name and restored with CabinType.valueOf, which
        // throws for a name it does not know.
        parcel.writeString(cabin.name)
        parcel.writeString(flightNo)
        parcel.writeString(aircraft)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeatMapItemHeaderData> {
            override fun createFromParcel(parcel: Parcel): SeatMapItemHeaderData {
                return SeatMapItemHeaderData(
                    parcel.readInt(),
                    CabinType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SeatMapItemHeaderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
