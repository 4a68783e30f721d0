/*
 * Holds four optional fare-rule texts and moves them through a Parcel as four strings in a fixed
 * order: noShowFee, refundFee, reissueFee, validity.
 */
package com.prinodex.mazu.core.model.local.lornevel

import android.os.Parcel
import android.os.Parcelable

data class FareRules(
    val noShowFee: String?,
    val refundFee: String?,
    val reissueFee: String?,
    val validity: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FareRules> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noShowFee)
        dest.writeString(refundFee)
        dest.writeString(reissueFee)
        dest.writeString(validity)
    }

    class Creator : Parcelable.Creator<FareRules> {
        /**
         * The named arguments are still read in the order they are written, which must match
         * writeToParcel. Nulls pass through, because Parcel.readString returns null for a null
         * that was written.
         */
        override fun createFromParcel(parcel: Parcel): FareRules = FareRules(
            noShowFee = parcel.readString(),
            refundFee = parcel.readString(),
            reissueFee = parcel.readString(),
            validity = parcel.readString()
        )

        override fun newArray(size: Int): Array<FareRules?> = arrayOfNulls(size)
    }
}
