/*
 * Maps a flight timetable response from JSON into immutable data classes through Moshi-generated
 * adapters, and lets the same objects travel through Android Parcels via hand-written Parcelable
 * code. TimetableResp parcels its Timetable list, and each Timetable parcels its Stop list, in the
 * same way: the count first, then each element's fields. Every reader replays its writer's exact
 * field order, so any added or reordered property must change writeToParcel and the private
 * constructor together.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Defaults apply when a JSON key is absent, so a response without a timetable key yields an empty
 * list.
 */
@JsonClass(generateAdapter = true)
data class TimetableResp(
    val timetable: List<Timetable> = emptyList()
) : Parcelable {

    // The list is read as a size followed by each element, with no per-element null marker
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Timetable.CREATOR.createFromParcel(parcel) }
    )

    /**
     * A list of three entries writes the int 3 and then three Timetable blocks back to back, which
     * the private constructor consumes with List(3).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timetable.size)
        for (item in timetable) {
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means none of these objects carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike the other properties, stops has no default, so the JSON must supply it. Nullable
     * strings may arrive as null and are parcelled as null.
     */
    @JsonClass(generateAdapter = true)
    data class Timetable(
        val aircraftCode: String? = "",
        val aircraftModel: String? = "",
        val arrAirport: String = "",
        val arrAirportName: String = "",
        val arrCity: String = "",
        val arrTerminal: String? = "",
        val arrTime: String = "",
        val arrivalDaysDifference: Int = 0,
        val cargoOnly: List<String>? = emptyList(),
        val depAirport: String = "",
        val depAirportName: String = "",
        val depCity: String = "",
        val depTerminal: String? = "",
        val depTime: String = "",
        val duration: Int = 0,
        val flightNo: String = "",
        val operatingAirline: String? = "",
        val operatingAirlineCode: String? = "",
        val schedule: List<String>? = emptyList(),
        val selectedDate: String = "",
        val stops: List<Stop>,
        val pendingApproval: List<String>? = emptyList()
    ):Parcelable{
        /**
         * Arguments are read in declaration order. The !! calls apply only to properties that are
         * non-null in Kotlin, so writeToParcel never writes null for them.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString()!!,
            List(parcel.readInt()) { Stop.CREATOR.createFromParcel(parcel) },
            parcel.createStringArrayList()
        )

        /**
         * The int fields sit between strings at fixed positions. Moving one shifts every later
         * read in the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(aircraftCode)
            parcel.writeString(aircraftModel)
            parcel.writeString(arrAirport)
            parcel.writeString(arrAirportName)
            parcel.writeString(arrCity)
            parcel.writeString(arrTerminal)
            parcel.writeString(arrTime)
            parcel.writeInt(arrivalDaysDifference)
            // writeStringList accepts a null list, and createStringArrayList returns null for it,
            // so nullable lists survive the round trip.
            parcel.writeStringList(cargoOnly)
            parcel.writeString(depAirport)
            parcel.writeString(depAirportName)
            parcel.writeString(depCity)
            parcel.writeString(depTerminal)
            parcel.writeString(depTime)
            parcel.writeInt(duration)
            parcel.writeString(flightNo)
            parcel.writeString(operatingAirline)
            parcel.writeString(operatingAirlineCode)
            parcel.writeStringList(schedule)
            parcel.writeString(selectedDate)
            // No null marker is written because stops is non-null. Only the size precedes the
            // elements.
            parcel.writeInt(stops.size)
            for (stop in stops) {
                stop.writeToParcel(parcel, flags)
            }
            parcel.writeStringList(pendingApproval)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android locates the static CREATOR field by name when unparcelling. A companion object
         * named CREATOR provides that field.
         */
        companion object CREATOR : Parcelable.Creator<Timetable> {
            override fun createFromParcel(parcel: Parcel): Timetable {
                return Timetable(parcel)
            }

            override fun newArray(size: Int): Array<Timetable?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stop has no defaults, so every non-null key must be present in the JSON. Nullable names and
     * terminals may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class Stop(
        val depAirport: String,
        val depAirportName: String?,
        val arrAirport: String,
        val arrAirportName: String?,
        val depTerminal: String?,
        val arrTerminal: String?,
        val depTime: String,
        val arrTime: String,
        val duration: Int,
        val arrivalDaysDifference: Int
    ):Parcelable{
        /**
         * Reads the ten fields in the exact order that writeToParcel below emits them: six
         * strings, two more strings, then two ints.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Stops are written inline inside their Timetable's block, so this order is part of the
         * Timetable layout as well.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(depAirport)
            parcel.writeString(depAirportName)
            parcel.writeString(arrAirport)
            parcel.writeString(arrAirportName)
            parcel.writeString(depTerminal)
            parcel.writeString(arrTerminal)
            parcel.writeString(depTime)
            parcel.writeString(arrTime)
            parcel.writeInt(duration)
            parcel.writeInt(arrivalDaysDifference)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Stop> {
            override fun createFromParcel(parcel: Parcel): Stop {
                return Stop(parcel)
            }

            override fun newArray(size: Int): Array<Stop?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * createFromParcel expects the count-then-elements layout written by
     * TimetableResp.writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<TimetableResp> {
        override fun createFromParcel(parcel: Parcel): TimetableResp {
            return TimetableResp(parcel)
        }

        override fun newArray(size: Int): Array<TimetableResp?> {
            return arrayOfNulls(size)
        }
    }
}
