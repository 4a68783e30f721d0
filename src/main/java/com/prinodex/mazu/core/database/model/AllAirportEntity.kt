/*
 * Holds one airport record, with local and English names for city, airport, country and area, and
 * moves it through Android Parcels. writeToParcel and CREATOR.createFromParcel handle the fourteen
 * values in the same order, so adding, removing or reordering a field means changing both
 * together.
 */
package com.prinodex.mazu.core.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so AllAirportEntity() builds an empty record. The properties are
 * vars, so changing one also changes the data-class hashCode of an instance already stored in a
 * hash-based collection.
 */
data class AllAirportEntity(
    override var locCity: String = "",
    override var engCity: String = "",
    override var cityCode: String = "",
    override var locAirport: String = "",
    override var engAirport: String = "",
    override var airportCode: String = "",
    override var countryCode: String = "",
    override var locCountry: String = "",
    override var engCountry: String = "",
    override var codeArea: String = "",
    override var locArea: String = "",
    override var engArea: String = "",
    override var availableAirportList: List<String> = ArrayList(),
    override var isOperatedByJX: Boolean = false,
) : BaseAirport, Parcelable
{
    companion object CREATOR : Parcelable.Creator<AllAirportEntity> {
        override fun createFromParcel(parcel: Parcel): AllAirportEntity {
            // Values are read by position: twelve strings, then the list, then the flag. The !!
            // turns a null string or list into a NullPointerException.
            return AllAirportEntity(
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
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AllAirportEntity?> {
            return arrayOfNulls(size)
        }
    }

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
        parcel.writeStringList(availableAirportList)
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (isOperatedByJX) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
