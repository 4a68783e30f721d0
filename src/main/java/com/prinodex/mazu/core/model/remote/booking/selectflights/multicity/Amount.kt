/*
 * Holds a money amount with its currency code. It can be written to an Android Parcel, and
 * AmountJsonAdapter maps it to and from JSON.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Amount(
    val amount: Double,
    val currencyCode: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the double and then the string. Creator must read them back in this same order,
     * because a Parcel stores no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeDouble(amount)
            it.writeString(currencyCode)
        }
    }

    class Creator : Parcelable.Creator<Amount> {
        override fun createFromParcel(parcel: Parcel) = Amount(
            parcel.readDouble(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Amount>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = Creator()
    }
}
