/*
 * Bundles an AirportType, a list of airport strings and the isOnlyJX flag as a Parcelable, so
 * writeToParcel and CREATOR must handle the fields in one fixed order.
 */
package com.prinodex.mazu.core.model.local.selectlist.airport

import android.os.Parcel
import android.os.Parcelable

data class SelectAirportFragData(
    var type: AirportType,
    var airports: List<String>,
    val isOnlyJX: Boolean = false
):Parcelable{
    companion object{
        const val SELECT_AIRPORT_FRAG_DATA = "selectAirportFragData"

        @JvmField
        val CREATOR: Parcelable.Creator<SelectAirportFragData> = object : Parcelable.Creator<SelectAirportFragData> {
            // Reads in write order: type name, string list, then an int where any nonzero value
            // means true; the !! calls rely on writeToParcel never writing nulls.
            override fun createFromParcel(parcel: Parcel) = SelectAirportFragData(
                type = AirportType.valueOf(parcel.readString()!!),
                airports = parcel.createStringArrayList()!!,
                isOnlyJX = parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<SelectAirportFragData?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeStringList(airports)
        // The flag is stored as int 1 or 0, matching the nonzero check in createFromParcel.
        out.writeInt(if(isOnlyJX) 1 else 0)
    }
}
