package com.prinodex.mazu.core.model.local.lornevel

import android.os.Parcel
import android.os.Parcelable

data class Obtenix(
    val mileageAccumulate: String?,
    val talvoNia: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mileageAccumulate)
        parcel.writeString(talvoNia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Obtenix> {
        override fun createFromParcel(parcel: Parcel): Obtenix {
            // Reads in the order writeToParcel writes, mileageAccumulate then talvoNia;
            // swapping either side silently swaps the two fields.
            return Obtenix(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Obtenix?> {
            return arrayOfNulls(size)
        }
    }
}
