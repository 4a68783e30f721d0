/*
 * Holds a traveler's id and names and can be passed through an Android Parcel. The three strings
 * are written and read back in one fixed order: id, last name, first name.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import android.os.Parcel
import android.os.Parcelable

data class SeatTraveler(
    val id: String = "",
    val lastName: String? = "",
    val firstName: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeatTraveler> {
        override fun createFromParcel(parcel: Parcel): SeatTraveler {
            // The id field is non-null, so a parcel written by writeToParcel always holds a string
            // there and the !! succeeds; either name may come back null.
            return SeatTraveler(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SeatTraveler?> {
            return arrayOfNulls(size)
        }
    }

}
