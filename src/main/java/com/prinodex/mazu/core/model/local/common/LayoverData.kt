/*
 * Holds a layover length as hours plus minutes and implements Parcelable by hand so it can pass
 * between Android components.
 */
package com.prinodex.mazu.core.model.local.common

import android.os.Parcel
import android.os.Parcelable

data class LayoverData(
    val hours : Int,
    val minutes : Int
 ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(hours)
            writeInt(minutes)
        }
    }

    companion object CREATOR : Parcelable.Creator<LayoverData> {
        override fun createFromParcel(parcel: Parcel): LayoverData {
            // Reads hours then minutes, the same order writeToParcel writes them; swapping either
            // side would exchange the two fields.
            return LayoverData(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<LayoverData?> {
            return arrayOfNulls(size)
        }
    }
}
