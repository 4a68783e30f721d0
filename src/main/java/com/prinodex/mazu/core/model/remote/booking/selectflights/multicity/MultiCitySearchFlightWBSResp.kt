/*
 * Models a multi-city flight search response that Moshi builds from JSON and that can be passed
 * between Android components as a Parcelable. The response holds a list of bounds, each bound
 * holds optional route info and an optional list of flights, and each flight holds optional
 * segment details with their own arrival and departure points. Every type writes its fields to a
 * Parcel and reads them back in a private constructor in exactly the same order, so a write
 * sequence and its read sequence must always be changed together. Nullable non-string values get a
 * leading int flag, and lists are written as a count followed by their elements.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface

@JsonClass(generateAdapter = true)
data class MultiCitySearchFlightWBSResp(
    val bounds: List<Bound>
) : Parcelable {
    /**
     * One entry of the response's bounds list, identified by boundId, with optional summary info
     * and optional flight options.
     */
    @JsonClass(generateAdapter = true)
    data class Bound(
        val boundId: Int,
        val flightInfo: FlightInfo?,
        val flights: List<Flight>?
    ) : Parcelable {
        /**
         * Returning 0 reports that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Nullable values are preceded by an int flag: 0 for null, 1 for present.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // boundId is non-nullable, so it is written bare with no presence flag.
            parcel.writeInt(boundId)
            if (flightInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                flightInfo.writeToParcel(parcel, flags)
            }
            if (flights == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count goes before the elements so the reader can rebuild the list with
                // List(count). For example, two flights write 1, 2, and then two Flight records.
                parcel.writeInt(flights.size)
                for (flight in flights) {
                    flight.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Bound> {
            override fun createFromParcel(parcel: Parcel): Bound {
                return Bound(parcel)
            }

            override fun newArray(size: Int): Array<Bound?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads mirror writeToParcel: boundId, then flag and FlightInfo, then flag, count and
         * flights. Kotlin evaluates these arguments left to right, which keeps each readInt
         * aligned with the value written for it.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else FlightInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Flight.CREATOR.createFromParcel(parcel) }
        ) {
        }
    }

    /**
     * Plain string pair for a bound, with no flags needed because both fields are strings.
     */
    @JsonClass(generateAdapter = true)
    data class FlightInfo(
        val arrival: String?,
        val departure: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Parcel.writeString accepts null, and readString returns it back as null, so string
            // fields skip the presence flag used for other nullable types.
            parcel.writeString(arrival)
            parcel.writeString(departure)
        }

        companion object CREATOR : Parcelable.Creator<FlightInfo> {
            override fun createFromParcel(parcel: Parcel): FlightInfo {
                return FlightInfo(parcel)
            }

            override fun newArray(size: Int): Array<FlightInfo?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }
    }

    /**
     * One selectable option within a bound. Four nullable fields each carry a presence flag.
     */
    @JsonClass(generateAdapter = true)
    data class Flight(
        val duration: Int?,
        val flightDetails: List<FlightDetail>?,
        val isDirect: Boolean?,
        val isSoldOut: Boolean?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (duration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The duration value is written only after flag 1. A null duration writes just the
                // single 0.
                parcel.writeInt(duration)
            }
            if (flightDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(flightDetails.size)
                for (detail in flightDetails) {
                    detail.writeToParcel(parcel, flags)
                }
            }
            if (isDirect == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Booleans become ints after the presence flag. For example, isDirect = false
                // writes 1 then 0, true writes 1 then 1, and null writes only 0.
                parcel.writeInt(if (isDirect) 1 else 0)
            }
            if (isSoldOut == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isSoldOut) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Flight> {
            override fun createFromParcel(parcel: Parcel): Flight {
                return Flight(parcel)
            }

            override fun newArray(size: Int): Array<Flight?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each nullable argument consumes its flag and reads a value only when the flag is
         * nonzero. For example, the sequence 1, 0 for isDirect yields false, because readInt() !=
         * 0 maps 0 to false and 1 to true.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { FlightDetail.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        ) {
        }

    }

    /**
     * A single segment of a flight. It supplies the airline and flight-number properties required
     * by FlightInterface through its overridden fields.
     */
    @JsonClass(generateAdapter = true)
    data class FlightDetail(
        val id: String?,
        val aircraftCode: String?,
        val arrival: Arrival?,
        val departure: Departure?,
        val isPendingApproval: Boolean?,
        override val marketingAirlineCode: String?,
        override val marketingFlightNumber: String?,
        override val operatingAirlineCode: String?,
        override val operatingAirlineName: String?,
        override val operatingAirlineFlightNumber: String?,
        val duration: Int?,
        val quota: Int?
    ) : Parcelable, FlightInterface {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(aircraftCode)
            // Arrival and Departure are written inline after a presence flag, so their three
            // strings follow directly in the parcel.
            if (arrival == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                arrival.writeToParcel(parcel, flags)
            }
            if (departure == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                departure.writeToParcel(parcel, flags)
            }
            if (isPendingApproval == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isPendingApproval) 1 else 0)
            }
            // These five strings are read back by position only. Swapping two writes would
            // silently swap the values on read, because they are all the same type.
            parcel.writeString(marketingAirlineCode)
            parcel.writeString(marketingFlightNumber)
            parcel.writeString(operatingAirlineCode)
            parcel.writeString(operatingAirlineName)
            parcel.writeString(operatingAirlineFlightNumber)
            if (duration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(duration)
            }
            // quota is the last value written, so it must also be the last argument read in the
            // private constructor.
            if (quota == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(quota)
            }
        }

        companion object CREATOR : Parcelable.Creator<FlightDetail> {
            override fun createFromParcel(parcel: Parcel): FlightDetail {
                return FlightDetail(parcel)
            }

            override fun newArray(size: Int): Array<FlightDetail?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Twelve arguments are read in write order. Example: id, aircraftCode, flag and Arrival
         * strings, flag and Departure strings, flag and pending value, five airline strings, flag
         * and duration, then flag and quota.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Arrival.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Departure.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }
    }

    /**
     * Segment end point, stored as three strings read and written in a fixed order.
     */
    @JsonClass(generateAdapter = true)
    data class Arrival(
        val airport: String?,
        val dateTime: String?,
        val terminal: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airport)
            parcel.writeString(dateTime)
            parcel.writeString(terminal)
        }

        companion object CREATOR : Parcelable.Creator<Arrival> {
            override fun createFromParcel(parcel: Parcel): Arrival {
                return Arrival(parcel)
            }

            override fun newArray(size: Int): Array<Arrival?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }
    }

    /**
     * Same shape as Arrival but a separate type, so FlightDetail parcels each one through its own
     * CREATOR.
     */
    @JsonClass(generateAdapter = true)
    data class Departure(
        val airport: String?,
        val dateTime: String?,
        val terminal: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airport)
            parcel.writeString(dateTime)
            parcel.writeString(terminal)
        }

        companion object CREATOR : Parcelable.Creator<Departure> {
            override fun createFromParcel(parcel: Parcel): Departure {
                return Departure(parcel)
            }

            override fun newArray(size: Int): Array<Departure?> {
                return arrayOfNulls(size)
            }
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }
    }

    /**
     * Returning 0 reports that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // bounds is non-nullable, so only a count precedes the elements and no presence flag is
        // written. An empty list writes just 0.
        parcel.writeInt(bounds.size)
        for (bound in bounds) {
            bound.writeToParcel(parcel, flags)
        }
    }

    /**
     * The Android framework uses this CREATOR to rebuild the whole response tree. Each nested
     * CREATOR is then called in turn to read its part of the parcel.
     */
    companion object CREATOR : Parcelable.Creator<MultiCitySearchFlightWBSResp> {
        override fun createFromParcel(parcel: Parcel): MultiCitySearchFlightWBSResp {
            return MultiCitySearchFlightWBSResp(parcel)
        }

        override fun newArray(size: Int): Array<MultiCitySearchFlightWBSResp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the count written by writeToParcel, then builds that many Bound objects in order.
     */
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Bound.CREATOR.createFromParcel(parcel) }
    ) {
    }

}
