/*
 * Carries a route text and a flight id between Android components. writeToParcel writes the two
 * strings, and CREATOR reads them back in the same order.
 */
package com.prinodex.mazu.core.model.local.mytrip.firstclassservice

import android.os.Parcel
import android.os.Parcelable

data class FirstClassServiceFragData(
    val fromToText: String,
    val flightId: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(fromToText)
            writeString(flightId)
        }
    }

    class Creator : Parcelable.Creator<FirstClassServiceFragData> {
        /**
         * The read order must match writeToParcel: fromToText, then flightId. `!!` throws if a
         * null string was read.
         */
        override fun createFromParcel(parcel: Parcel): FirstClassServiceFragData {
            return FirstClassServiceFragData(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FirstClassServiceFragData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstClassServiceFragData> = Creator()
    }
}
