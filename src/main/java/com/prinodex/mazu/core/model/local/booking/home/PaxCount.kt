/*
 * Holds mutable adult, child and infant counts, defaulting to one adult, and parcels them as three
 * ints.
 */
package com.prinodex.mazu.core.model.local.booking.home

import android.os.Parcel
import android.os.Parcelable

data class PaxCount(
    var adult: Int = 1,
    var child: Int = 0,
    var infant: Int = 0
) : Parcelable {
    /**
     * Recomputed on each read, so edits to the fields show at once; 2 adults, 1 child and 1 infant
     * give 4.
     */
    val totalPax get() = adult + child + infant

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaxCount> = object : Parcelable.Creator<PaxCount> {
            override fun createFromParcel(parcel: Parcel): PaxCount =
                PaxCount(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<PaxCount?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(adult)
            writeInt(child)
            writeInt(infant)
        }
    }

}
