/*
 * Holds one airport's city, airport, country and area names and codes, a flag, and a list of
 * available entries, and flattens them into an Android Parcel. writeToParcel writes twelve
 * strings, the flag, a count and then each entry. createFromParcel reads them back in exactly that
 * order, so the two methods must always change together.
 */
package com.prinodex.mazu.core.model.local.common.airport

import android.os.Parcel
import android.os.Parcelable

import com.prinodex.mazu.core.model.remote.utilities.AirportResp

data class Airport(
    var locCity: String = "",
    var engCity: String = "",
    var cityCode: String = "",
    var locAirport: String = "",
    var engAirport: String = "",
    var airportCode: String = "",
    var countryCode: String = "",
    var locCountry: String = "",
    var engCountry: String = "",
    var codeArea: String = "",
    var locArea: String = "",
    var engArea: String = "",
    var isOperatedByJX: Boolean = false,
    var availableAirports: List<AirportResp.Airport.Available> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locCity)
        parcel.writeString(engCity)
        parcel.writeString(cityCode)
        parcel.writeString(locAirport)
        parcel.writeString(engAirport)
        parcel.writeString(airportCode)
        parcel.writeString(countryCode)
        parcel.writeString(locCountry)
        parcel.writeString(engCountry)
        parcel.writeString(codeArea)
        parcel.writeString(locArea)
        parcel.writeString(engArea)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isOperatedByJX) 1 else 0)
        // The count goes before the entries so the reader knows how many Available records follow;
        // an empty list writes only 0.
        parcel.writeInt(availableAirports.size)
        for (available in availableAirports) available.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Airport> {
        override fun createFromParcel(parcel: Parcel): Airport {
            return Airport(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                arrayListOf<AirportResp.Airport.Available>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each entry is rebuilt by the Available type's own CREATOR, which must
                        // consume exactly what that type's writeToParcel wrote.
                        add(AirportResp.Airport.Available.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Airport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Airport> = Creator()
    }
}
