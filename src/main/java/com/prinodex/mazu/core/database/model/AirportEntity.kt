/*
 * Holds one airport's city, airport, country and area names and codes, in local and English forms,
 * plus a list of available airport strings and a boolean flag, and lets Android pass it through a
 * Parcel. writeToParcel writes the fields in constructor order and the nested Creator reads them
 * back in that same order, so adding, removing or reordering a field means changing both together.
 */
package com.prinodex.mazu.core.database.model

import android.os.Parcel
import android.os.Parcelable

data class AirportEntity(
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
    override var isOperatedByJX: Boolean = false
) : BaseAirport, Parcelable {

    /**
     * Each write here must line up with a read in createFromParcel, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(locCity)
        writeString(engCity)
        writeString(cityCode)
        writeString(locAirport)
        writeString(engAirport)
        writeString(airportCode)
        writeString(countryCode)
        writeString(locCountry)
        writeString(engCountry)
        writeString(codeArea)
        writeString(locArea)
        writeString(engArea)
        writeStringList(availableAirportList)
        // The flag is stored as an int: true becomes 1, and the reader turns any nonzero value
        // back into true.
        writeInt((if (isOperatedByJX) 1 else 0))
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AirportEntity> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(source: Parcel): AirportEntity = AirportEntity(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.createStringArrayList()!!,
            source.readInt() != 0
        )

        /**
         * Returns an array of size empty slots.
         */
        override fun newArray(size: Int): Array<AirportEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportEntity> = Creator()
    }
}
