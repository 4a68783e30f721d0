/*
 * Holds three nullable strings: arrival, departure and departureDate. It can be written to an
 * Android Parcel, and BoundJsonAdapter maps it to and from JSON.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bound(
    val arrival: String?,
    val departure: String?,
    val departureDate: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must match the three readString calls in Creator. Nulls are allowed, because
     * writeString records a null and readString returns it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(arrival)
            it.writeString(departure)
            it.writeString(departureDate)
        }
    }

    class Creator : Parcelable.Creator<Bound> {
        override fun createFromParcel(parcel: Parcel) = Bound(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Bound>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bound> = Creator()
    }
}
