/*
 * Pairs an airport code with a name. The pair is read and written as JSON by a Moshi-generated
 * adapter, and as an Android Parcel whose reader takes the two strings in the order they were
 * written.
 */
package com.prinodex.mazu.core.model.local.common.airport

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalAirport(
    var airportCode: String = "",
    var airportName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airportCode)
        parcel.writeString(airportName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GlobalAirport> {
        override fun createFromParcel(parcel: Parcel): GlobalAirport {
            return GlobalAirport(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GlobalAirport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalAirport> = Creator()
    }

}
