/*
 * Carries one multi-city flight card's display data across Android component or process boundaries
 * using hand-written Parcelable code. FlightCardData.writeToParcel writes a segment count, then
 * each Segment's fields inline, then its own remaining properties. CREATOR.createFromParcel reads
 * them back in exactly that sequence. The write order is the only contract between the two sides,
 * so any added, removed or reordered field must change both together.
 */
package com.prinodex.mazu.core.model.local.booking.multicity

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.CabinType

data class FlightCardData(
    val segments: List<Segment>,
    // 飞行总时长
    val duration: Int,
    val departureCityName: String,
    val arrivalCityName: String,
    val departureDate: String,
    val arrivalDate: String,
    val departureTime: String,
    val arrivalTime: String,

    val cabins: String,
    val hasInvalidFlightCarbonEmissions: Boolean = false,
    val carbonEmission: String? = null,

    // 当前flight的cabin是 eco 还是 business 之类的
    val currentCabin: CabinType,

    val isMixedCabin: Boolean = false,

    val canSelect: Boolean = false,
) : Parcelable {
    /**
     * One leg of the card. Its parent writes it inline rather than through writeParcelable, so no
     * class name precedes its fields in the parcel.
     */
    data class Segment(
        val departure: String,
        val arrival: String,

        // whether is code sharing flight wit another airline
        val isCodeShare: Boolean,

        val isOperatorByJX: Boolean,

        // operating airline name
        val operatingAirlineName: String?,
        val displayedMarketingFlightNo: String?,
        val displayedOperatingFlightNo: String?,
        val operatingAirlineNameAndFlightNumber: String?,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(departure)
            parcel.writeString(arrival)
            // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any
            // non-zero value as true.
            parcel.writeInt(if (isCodeShare) 1 else 0)
            parcel.writeInt(if (isOperatorByJX) 1 else 0)
            parcel.writeString(operatingAirlineName)
            parcel.writeString(displayedMarketingFlightNo)
            parcel.writeString(displayedOperatingFlightNo)
            parcel.writeString(operatingAirlineNameAndFlightNumber)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Segment> {
            override fun createFromParcel(parcel: Parcel): Segment {
                // Kotlin evaluates named arguments in the order written, so this list is the read
                // order and must match writeToParcel field by field. The first two use !! because
                // they were written from non-null properties.
                return Segment(
                    departure = parcel.readString()!!,
                    arrival = parcel.readString()!!,
                    isCodeShare = parcel.readInt() != 0,
                    isOperatorByJX = parcel.readInt() != 0,
                    operatingAirlineName = parcel.readString(),
                    displayedMarketingFlightNo = parcel.readString(),
                    displayedOperatingFlightNo = parcel.readString(),
                    operatingAirlineNameAndFlightNumber = parcel.readString()
                )
            }

            /**
             * The framework uses this to build typed arrays, and every slot starts null.
             */
            override fun newArray(size: Int): Array<Segment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write segments
        parcel.writeInt(segments.size)
        // The count goes first so the reader knows how many Segment reads to repeat. For two
        // segments, the parcel starts with 2, followed by two runs of eight Segment values.
        segments.forEach { it.writeToParcel(parcel, flags) }

        // Write other properties
        parcel.writeInt(duration)
        parcel.writeString(departureCityName)
        parcel.writeString(arrivalCityName)
        parcel.writeString(departureDate)
        parcel.writeString(arrivalDate)
        parcel.writeString(departureTime)
        parcel.writeString(arrivalTime)
        parcel.writeString(cabins)
        parcel.writeInt(if (hasInvalidFlightCarbonEmissions) 1 else 0)
        parcel.writeString(carbonEmission)
        // The enum is stored by its name, so renaming a CabinType constant makes parcels written
        // earlier fail in valueOf.
        parcel.writeString(currentCabin.name)
        parcel.writeInt(if (isMixedCabin) 1 else 0)
        parcel.writeInt(if (canSelect) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlightCardData> {
        /**
         * The argument order in the constructor call below is the read sequence. CabinType.valueOf
         * throws IllegalArgumentException if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): FlightCardData {
            // Read segments
            val segmentsSize = parcel.readInt()
            val segments = mutableListOf<Segment>()
            // A count of zero gives an empty list, and reading continues straight on to duration.
            repeat(segmentsSize) {
                segments.add(Segment.createFromParcel(parcel))
            }

            // Read other properties
            return FlightCardData(
                segments = segments,
                duration = parcel.readInt(),
                departureCityName = parcel.readString()!!,
                arrivalCityName = parcel.readString()!!,
                departureDate = parcel.readString()!!,
                arrivalDate = parcel.readString()!!,
                departureTime = parcel.readString()!!,
                arrivalTime = parcel.readString()!!,
                cabins = parcel.readString()!!,
                hasInvalidFlightCarbonEmissions = parcel.readInt() != 0,
                carbonEmission = parcel.readString(),
                currentCabin = CabinType.valueOf(parcel.readString()!!),
                isMixedCabin = parcel.readInt() != 0,
                canSelect = parcel.readInt() != 0
            )
        }

        /**
         * Every slot in the returned array starts null.
         */
        override fun newArray(size: Int): Array<FlightCardData?> {
            return arrayOfNulls(size)
        }
    }
}
