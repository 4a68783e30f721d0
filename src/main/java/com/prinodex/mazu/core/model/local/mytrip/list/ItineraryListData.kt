/*
 * Represents one flight card in the trip list: a BaseItemData list item that can also go through a
 * Parcel. writeToParcel and Creator.createFromParcel walk the fields in one fixed order. That
 * order is eight strings, an optional CheckInStatus as a flag plus its enum name, a Boolean as
 * 1/0, the creation time and the item type int. Any field that is added or moved must be changed
 * in both methods the same way.
 */
package com.prinodex.mazu.core.model.local.mytrip.list

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.CheckInStatus
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

/**
 * itemType defaults to the ordinal of MyTripListFlightCardViewType.DATA, so reordering that enum
 * changes the default value.
 */
data class ItineraryListData(
    val pnr: String,
    val channel: String?,
    val token: String?,
    val depLocalDateTime: String?,
    val depAirport: String?,
    val arrAirport: String?,
    val depCity: String?,
    val arrCity: String?,
    val checkIn: CheckInStatus?,
    val onePaxCanOnlineCheckIn: Boolean,
    val creationDateTime: String?,
    override val itemType: Int = MyTripListFlightCardViewType.DATA.ordinal
) : BaseItemData , Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pnr)
        parcel.writeString(channel)
        parcel.writeString(token)
        parcel.writeString(depLocalDateTime)
        parcel.writeString(depAirport)
        parcel.writeString(arrAirport)
        parcel.writeString(depCity)
        parcel.writeString(arrCity)
        // The enum is stored by name, not ordinal, behind a presence flag: 0 for null, or 1
        // followed by the name.
        if(checkIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(checkIn.name)
        }
        // The Boolean is stored as an int: 1 for true, 0 for false. Any nonzero value reads back
        // as true.
        parcel.writeInt(if(onePaxCanOnlineCheckIn) 1 else 0)
        parcel.writeString(creationDateTime)
        parcel.writeInt(itemType)
    }

    class Creator : Parcelable.Creator<ItineraryListData> {
        override fun createFromParcel(parcel: Parcel): ItineraryListData {
            // Only pnr is non-null, and `!!` throws if a null was read for it.
            // CheckInStatus.valueOf throws if the stored name is no longer a constant of the enum.
            return ItineraryListData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else CheckInStatus.valueOf(parcel.readString()!!),
                    (parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<ItineraryListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryListData> = Creator()
    }
}
