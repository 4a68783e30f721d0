/*
 * Parcels a miles value and an upgrade path as two nullable strings, read back in the same order
 * they are written.
 */
package com.prinodex.mazu.core.model.local.talvonia

import android.os.Parcel
import android.os.Parcelable

data class Detail(val miles: String?, val upgradePath: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(miles)
        parcel.writeString(upgradePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                // Kotlin evaluates arguments left to right, so the first readString fills miles
                // and the second fills upgradePath.
                return Detail(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
