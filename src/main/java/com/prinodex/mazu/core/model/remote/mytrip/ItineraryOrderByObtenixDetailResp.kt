/*
 * Holds an itinerary order detail response that Moshi decodes from JSON through generated adapters
 * and that Android can pass between components as a Parcelable. The root object nests CheckIn and
 * FlightInformation, which nests Bound, then Flight, and each Flight holds an Arrival and a
 * Departure. Each level writes its own fields and hands nested objects to their writeToParcel.
 * Reading goes back down through each nested CREATOR in the same order. Every nullable nested
 * object or boxed primitive is preceded by an int presence flag of 0 or 1, so each parcel
 * constructor must read fields in exactly the order its writeToParcel writes them.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.CheckInStatus

/**
 * Moshi codegen builds the JSON adapter from these constructor properties; every property is
 * nullable, so callers must handle null for each field, including the nested objects and the list.
 */
@JsonClass(generateAdapter = true)
data class ItineraryOrderByObtenixDetailResp(

    val checkIn: CheckIn?,
    val flightInformation: FlightInformation?,
    val id: String?,
    val travelDocuments: List<String>?,
    val token: String?,
    val channel: String?,
    val creationDateTime: String?

):Parcelable{

    /**
     * Check-in state for the order; the status stays a raw string and is only converted to
     * CheckInStatus on demand.
     */
    @JsonClass(generateAdapter = true)
    data class CheckIn(
        val checkInStatus: String?,
        val canOnlineCheckIn: Boolean?
    ):Parcelable{

        /**
         * Reads the status string, then a presence int; 0 yields null, otherwise the next int is
         * read and any nonzero value means true. For example, the ints 1,0 give false, 1,1 give
         * true, and a single 0 gives null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 }
        )

        /**
         * Looked up through CheckInStatus.fromCode on every call; it is not a constructor
         * property, so it takes no part in equals, JSON or the parcel layout.
         */
        fun getCheckInStatusValue(): CheckInStatus? = CheckInStatus.fromCode(checkInStatus)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(checkInStatus)
            // The presence flag 1 is written inside the let block while the argument is evaluated,
            // before the outer writeInt writes 1 or 0 for the value. A null skips the block and
            // only the outer 0 is written. This yields the same flag-then-value layout the
            // constructor reads, so the side effect must stay inside the argument.
            parcel.writeInt(canOnlineCheckIn?.let {
                parcel.writeInt(1)
                if(it) 1 else 0
            }?:0 )
        }

        override fun describeContents(): Int {
            // 描述此Parcelable实例的未编组的Contents
            return 0
        }

        /**
         * Android locates the creator through the CREATOR name; createFromParcel defers to the
         * parcel constructor, so any layout change belongs there and in writeToParcel together.
         */
        companion object CREATOR : Parcelable.Creator<CheckIn> {
            override fun createFromParcel(parcel: Parcel): CheckIn {
                return CheckIn(parcel)
            }

            override fun newArray(size: Int): Array<CheckIn?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Wraps the list of bounds of the itinerary.
     */
    @JsonClass(generateAdapter = true)
    data class FlightInformation(
        val bounds: List<Bound>?
    ):Parcelable{

        /**
         * After the presence flag, reads a count and then that many Bound objects straight from
         * Bound.CREATOR. No class name is read, so elements must be written with writeToParcel and
         * not writeParcelable. A flag of 1 with count 0 restores an empty list, which stays
         * distinct from null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let{
                if(it == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Bound>(size)
                    repeat(size) { list.add(Bound.CREATOR.createFromParcel(parcel)) }
                    list
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Presence flag, then the element count and each element
            if (bounds == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For two bounds the parcel holds 1, 2, then the fields of the first bound
                // followed by the second.
                parcel.writeInt(bounds.size)
                for (bound in bounds) {
                    bound.writeToParcel(parcel, flags)
                }
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FlightInformation> {
            override fun createFromParcel(parcel: Parcel): FlightInformation {
                return FlightInformation(parcel)
            }

            override fun newArray(size: Int): Array<FlightInformation?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One bound of the journey, made up of its flight legs.
         */
        @JsonClass(generateAdapter = true)
        data class Bound(
            val flights: List<Flight>?
        ):Parcelable{

            /**
             * Same layout as FlightInformation, one level down: presence flag, count, then each
             * Flight read through Flight.CREATOR.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let{
                    if(it == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Flight>(size)
                        repeat(size) { list.add(Flight.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                }
            )

            /**
             * Mirrors the constructor above; the count must equal the number of flights written or
             * later fields would be misread.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (flights == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(flights.size)
                    for (flight in flights) {
                        flight.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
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
             * A single flight leg; its parcel form interleaves plain strings with flagged nested
             * objects and flagged primitives.
             */
            @JsonClass(generateAdapter = true)
            data class Flight(
                val aircraftCode: String?,
                val arrival: Arrival?,
                val bookingClass: String?,
                val cabin: String?,
                val departed: Boolean?,
                val departure: Departure?,
                val duration: Int?,
                val id: String?,
                val marketingAirlineCode: String?,
                val marketingFlightNumber: String?,
                val operatingAirlineCode: String?,
                val operatingAirlineFlightNumber: String?,
                val operatingAirlineName: String?
            ):Parcelable{

                /**
                 * Read order is aircraftCode, flagged Arrival, bookingClass, cabin, flagged
                 * departed, flagged Departure, flagged duration, then the six remaining strings,
                 * matching writeToParcel field for field.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readInt().let {
                        if(it == 0) null else Arrival.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if(it == 0) null else parcel.readInt() != 0
                    },
                    parcel.readInt().let {
                        if(it == 0) null else Departure.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().let {
                        // A flag of 0 means no duration; otherwise the following int is the
                        // duration itself.
                        if(it == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(aircraftCode)
                    // Arrival has no flag of its own, so the 1 written here is what tells the
                    // reader an Arrival follows.
                    if (arrival == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        arrival.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(bookingClass)
                    parcel.writeString(cabin)
                    // Uses the same side-effect pattern as CheckIn: the flag 1 is written during
                    // argument evaluation, so false produces 1,0 and null produces a single 0.
                    parcel.writeInt(
                        departed?.let {
                            parcel.writeInt(1)
                            if(it) 1 else 0
                        }?: 0
                    )
                    // Departure gets its own flag, independent of the arrival flag.
                    if (departure == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        departure.writeToParcel(parcel, flags)
                    }

                    // A duration of 95 produces 1 then 95; a duration of 0 produces 1 then 0 and
                    // reads back as 0 rather than null, because presence is carried by the
                    // separate flag.
                    parcel.writeInt(
                        duration?.let{
                            parcel.writeInt(1)
                            it
                        }?: 0
                    )
                    parcel.writeString(id)
                    parcel.writeString(marketingAirlineCode)
                    parcel.writeString(marketingFlightNumber)
                    parcel.writeString(operatingAirlineCode)
                    parcel.writeString(operatingAirlineFlightNumber)
                    parcel.writeString(operatingAirlineName)
                }

                override fun describeContents(): Int {
                    return 0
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
                 * Arrival point of a leg; all three values are nullable strings.
                 */
                @JsonClass(generateAdapter = true)
                data class Arrival(
                    val dateTime: String?,
                    val airport: String?,
                    val terminal: String?
                ): Parcelable{

                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Writes three strings in constructor order; a null Arrival never reaches here
                     * because Flight writes a 0 flag instead.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(dateTime)
                        dest.writeString(airport)
                        dest.writeString(terminal)
                    }

                    companion object CREATOR : Parcelable.Creator<Arrival> {
                        override fun createFromParcel(parcel: Parcel): Arrival {
                            return Arrival(parcel)
                        }

                        override fun newArray(size: Int): Array<Arrival?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Departure point of a leg, with the same three-string layout as Arrival but a
                 * separate type.
                 */
                @JsonClass(generateAdapter = true)
                data class Departure(
                    val dateTime: String?,
                    val airport: String?,
                    val terminal: String?
                ):Parcelable{

                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Writes dateTime, airport, terminal in the order the parcel constructor reads
                     * them back.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(dateTime)
                        dest.writeString(airport)
                        dest.writeString(terminal)
                    }

                    companion object CREATOR : Parcelable.Creator<Departure> {
                        override fun createFromParcel(parcel: Parcel): Departure {
                            return Departure(parcel)
                        }

                        override fun newArray(size: Int): Array<Departure?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the checkIn flag and body, the flightInformation flag and body, then id, the
     * travelDocuments list and the three trailing strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else CheckIn.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it != 0) FlightInformation.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Nested objects are written after a 1 flag through their own writeToParcel, and null ones as
     * a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (checkIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkIn.writeToParcel(parcel, flags)
        }
        if (flightInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightInformation.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeStringList(travelDocuments)
        parcel.writeString(token)
        parcel.writeString(channel)
        parcel.writeString(creationDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point Android uses to rebuild the whole tree; everything nested is read inside this
     * one call.
     */
    companion object CREATOR : Parcelable.Creator<ItineraryOrderByObtenixDetailResp> {
        override fun createFromParcel(parcel: Parcel): ItineraryOrderByObtenixDetailResp {
            return ItineraryOrderByObtenixDetailResp(parcel)
        }

        override fun newArray(size: Int): Array<ItineraryOrderByObtenixDetailResp?> {
            return arrayOfNulls(size)
        }
    }
}
