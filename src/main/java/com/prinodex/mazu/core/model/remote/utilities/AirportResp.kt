/*
 * Models a nested JSON response as a tree: regions hold countries, countries hold cities, cities
 * hold airports, and each airport lists its availability entries. Moshi generates an adapter for
 * every class, and fields absent from the JSON keep the defaults shown here, so lists are never
 * null. Only Available and AvailableDate can be written to a Parcel. Their writeToParcel and
 * CREATOR must handle fields in the same order, because Available writes its AvailableDate inline
 * in the same stream.
 */
package com.prinodex.mazu.core.model.remote.utilities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response without a "regions" key parses to an empty list rather than null.
 */
@JsonClass(generateAdapter = true)
data class AirportResp(
    val regions: List<Region> = emptyList()
) {
    /**
     * Strings default to empty when the key is missing, but an explicit JSON null still leaves
     * them null.
     */
    @JsonClass(generateAdapter = true)
    data class Region(
        val countries: List<Country> = emptyList(),
        val code: String? = "",
        val engName: String? = "",
        val locName: String? = ""
    ) {
        @JsonClass(generateAdapter = true)
        data class Country(
            val cities: List<City> = emptyList(),
            val code: String? = "",
            val engName: String? = "",
            val locName: String? = ""
        ) {
            /**
             * Airport here resolves to AirportResp.Airport, which is declared at the outer level
             * rather than inside City.
             */
            @JsonClass(generateAdapter = true)
            data class City(
                val airports: List<Airport> = emptyList(),
                val code: String? = "",
                val engName: String? = "",
                val locName: String? = ""
            )
        }
    }

    /**
     * This class does not implement Parcelable, so only its available entries can be put in a
     * Parcel.
     */
    @JsonClass(generateAdapter = true)
    data class Airport(
        val available: List<Available> = emptyList(),
        val isOperatedByJX: Boolean? = false,
        val code: String? = "",
        val engName: String? = "",
        val locName: String? = ""
    ) {
        /**
         * The JSON key "waypoint" maps to the wayPoint property.
         */
        @JsonClass(generateAdapter = true)
        data class Available(
            val availableDate: AvailableDate? = null,
            val carrierCode: String? = "",
            val isMultiCity: Boolean? = false,
            val isRedemption: Boolean? = false,
            val isRoundTripOrOneWay: Boolean? = false,
            val openDateTime: String? = "",
            @Json(name = "waypoint") val wayPoint: String? = ""
        ): Parcelable {
            // Nullable values are written as a presence flag (0/1) followed by the value
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (availableDate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The date's fields go inline into the same parcel with no class name, so
                    // createFromParcel must read them back through AvailableDate.CREATOR.
                    availableDate.writeToParcel(parcel, flags)
                }
                parcel.writeString(carrierCode)
                // For example, true writes 1 then 1, false writes 1 then 0, and null writes only
                // 0, so a null Boolean takes one int and a value takes two.
                if (isMultiCity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isMultiCity) 1 else 0)
                }
                if (isRedemption == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isRedemption) 1 else 0)
                }
                if (isRoundTripOrOneWay == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isRoundTripOrOneWay) 1 else 0)
                }
                // writeString keeps a null string distinct from an empty one, so strings need no
                // presence flag.
                parcel.writeString(openDateTime)
                parcel.writeString(wayPoint)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Available> {
                override fun createFromParcel(parcel: Parcel): Available {
                    // Arguments are read left to right in the same order writeToParcel wrote them.
                    // In each conditional the flag is read first, so the value's readInt runs only
                    // when the flag is 1. Reordering either side shifts every later read.
                    return Available(
                        if (parcel.readInt() == 0) null else AvailableDate.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Available?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class AvailableDate(
            val start: String? = "",
            val end: String? = ""
        ): Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(start)
                parcel.writeString(end)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AvailableDate> {
                override fun createFromParcel(parcel: Parcel): AvailableDate {
                    // Kotlin evaluates arguments left to right, so the first readString fills
                    // start and the second fills end, matching the write order.
                    return AvailableDate(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<AvailableDate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
