/*
 * Holds one flight segment's display data (dates, times, airports, cabin, status, emissions, fare
 * detail) and flattens it into an Android Parcel by hand. FlightInfoItemData writes its own
 * fields, then has each nested Airport and FlightInfo write theirs inline into the same parcel,
 * then writes optional fields behind presence flags. Each CREATOR reads values back positionally,
 * so read order must match write order exactly. A mismatch shifts every later read onto the wrong
 * value.
 */
package com.prinodex.mazu.core.model.local.common

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.NordeRaStatus
import com.prinodex.mazu.core.model.local.booking.multicity.itin.FareProductDetailData

data class FlightInfoItemData(
    val expandInit: Boolean = false,
    val cabin: String?,
    val depDate: String,
    val arrDate: String,
    val depTime: String,
    val arrTime: String,
    val depAirport: Airport,
    val arrAirport: Airport,
    val flightInfo: FlightInfo,
    val nordeRaStatus: NordeRaStatus?,
    val isPendingApproved: Boolean?,
    val carbonEmission: String? = null,
    val fareProductDetail: FareProductDetailData? = null,
) : Parcelable {

    /**
     * Flight and airline details for one segment. The overridden properties satisfy
     * FlightInterface, so this type can be passed wherever that interface is expected.
     */
    data class FlightInfo(
        val aircraftName: String = "",
        val duration: Int = 0,
        val arrivalDaysDifference: Int = 0,
        override val marketingFlightNumber: String = "",
        override val marketingAirlineCode: String = "",
        val marketingAirlineLogoUrl: String,
        override val operatingAirlineFlightNumber: String = "",
        override val operatingAirlineCode: String = "",
        override val operatingAirlineName: String = "",
        val operatingAirlineLogoUrl: String = "",
    ) : Parcelable, FlightInterface {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in constructor order because createFromParcel passes its reads
         * positionally to the constructor. A new field must go at the same position in both
         * methods.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(aircraftName)
            out.writeInt(duration)
            out.writeInt(arrivalDaysDifference)
            out.writeString(marketingFlightNumber)
            out.writeString(marketingAirlineCode)
            out.writeString(marketingAirlineLogoUrl)
            out.writeString(operatingAirlineFlightNumber)
            out.writeString(operatingAirlineCode)
            out.writeString(operatingAirlineName)
            out.writeString(operatingAirlineLogoUrl)
        }

        /**
         * A companion object named CREATOR becomes a static CREATOR field on the class, which is
         * where Android's Parcelable machinery looks for it.
         */
        companion object CREATOR : Parcelable.Creator<FlightInfo> {
            override fun createFromParcel(parcel: Parcel): FlightInfo {
                return FlightInfo(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FlightInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Airport has no nullable fields, so it writes four strings with no flags, and the reader
     * asserts each one non-null.
     */
    data class Airport(
        val airportCode: String,
        val airportName: String,
        val terminal: String,
        val cityName: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(airportCode)
            out.writeString(airportName)
            out.writeString(terminal)
            out.writeString(cityName)
        }

        companion object CREATOR : Parcelable.Creator<Airport> {

            override fun createFromParcel(parcel: Parcel): Airport {
                return Airport(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Airport?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 or 0. The reader turns any nonzero value back into
        // true.
        out.writeInt(if (expandInit) 1 else 0)
        // cabin may be null, but writeString and readString carry null themselves, so it needs no
        // presence flag.
        out.writeString(cabin)
        out.writeString(depDate)
        out.writeString(arrDate)
        out.writeString(depTime)
        out.writeString(arrTime)
        // Nested objects are written without any type header, so the reader must call
        // Airport.createFromParcel twice, departure first, then FlightInfo.
        depAirport.writeToParcel(out, flags)
        arrAirport.writeToParcel(out, flags)
        flightInfo.writeToParcel(out, flags)
        // A 0/1 presence flag comes before the optional enum name, so that null can be told apart
        // from a written value.
        if (nordeRaStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by name. On read, valueOf throws if that name no longer exists in
            // NordeRaStatus.
            out.writeString(nordeRaStatus.name)
        }
        // Three states take one or two ints: null is 0; false is 1 then 0; true is 1 then 1.
        if (isPendingApproved == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPendingApproved) 1 else 0)
        }
        out.writeString(carbonEmission)

        // The fare detail is written inline after a presence flag, so when it is absent only the
        // single 0 is written.
        if (fareProductDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fareProductDetail.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlightInfoItemData> {
        override fun createFromParcel(parcel: Parcel): FlightInfoItemData {
            // Kotlin evaluates these arguments left to right, and that order is what consumes the
            // parcel in the same sequence writeToParcel produced.
            return FlightInfoItemData(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Airport.createFromParcel(parcel),
                Airport.createFromParcel(parcel),
                FlightInfo.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NordeRaStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() != 0) FareProductDetailData.CREATOR.createFromParcel(parcel) else null,
            )

        }

        /**
         * newArray returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<FlightInfoItemData?> {
            return arrayOfNulls(size)
        }
    }
}
