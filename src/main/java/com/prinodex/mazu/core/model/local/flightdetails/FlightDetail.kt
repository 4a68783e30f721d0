/*
 * Holds one flight leg's times, flight info, airports and cabin, plus an approval flag and
 * optional emission and multi-city fare data, and turns it into and out of an Android Parcel by
 * hand. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so a change to one must be made to the other. Each optional object
 * follows a 0/1 int flag. The nested FlightInfo and Airport types have their own writer and reader
 * pairs, and each CREATOR companion passes createFromParcel to the matching Parcel constructor.
 */
package com.prinodex.mazu.core.model.local.flightdetails

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.booking.multicity.itin.FareProductDetailData
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import org.threeten.bp.LocalDateTime

data class FlightDetail(
    override val flightId: String? = null,
    override val depDateTime: LocalDateTime?,
    override val arrDateTime: LocalDateTime?,
    override val flightInfo: BaseFlightDetail.FlightInfo,
    override val depAirport: BaseFlightDetail.Airport,
    override val arrAirport: BaseFlightDetail.Airport,
    override val cabin: String,
    val isPendingApproval: Boolean = false,
    val flightCarbonEmissions: Meta.FlightCarbonEmissions? = null,
    val multiCityFareProductDetails: FareProductDetailData? = null
) : Parcelable, BaseFlightDetail {
    /**
     * Reads must follow writeToParcel exactly, because a Parcel has no field names and a step out
     * of order shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        flightId = parcel.readString(),
        depDateTime = parcel.readSerializable() as LocalDateTime?,
        arrDateTime = parcel.readSerializable() as LocalDateTime?,
        flightInfo = parcelableCreator<BaseFlightDetail.FlightInfo>().createFromParcel(parcel),
        depAirport = parcelableCreator<BaseFlightDetail.Airport>().createFromParcel(parcel),
        arrAirport = parcelableCreator<BaseFlightDetail.Airport>().createFromParcel(parcel),
        cabin = parcel.readString()!!,
        isPendingApproval = parcel.readInt() != 0,
        flightCarbonEmissions = if (parcel.readInt() == 0) null else parcelableCreator<Meta.FlightCarbonEmissions>().createFromParcel(parcel),
        multiCityFareProductDetails = if (parcel.readInt() != 0) FareProductDetailData.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int = 0

    /**
     * The field order here is the wire format the Parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightId)
        parcel.writeSerializable(depDateTime)
        parcel.writeSerializable(arrDateTime)
        flightInfo.writeToParcel(parcel, flags)
        depAirport.writeToParcel(parcel, flags)
        arrAirport.writeToParcel(parcel, flags)
        parcel.writeString(cabin)
        parcel.writeInt(if (isPendingApproval) 1 else 0)

        // The presence flag lets the reader tell null from a written object, since writeToParcel
        // of a missing object writes nothing.
        if (flightCarbonEmissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flightCarbonEmissions.writeToParcel(parcel, flags)
        }

        // Written last, so the reader checks this flag only after the emission block is fully
        // read.
        if (multiCityFareProductDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            multiCityFareProductDetails.writeToParcel(parcel, flags)
        }
    }


    /**
     * Empty-string and zero defaults keep every field non-null, which the Parcel constructor's
     * non-null assertions require.
     */
    data class FlightInfo(
        val aircraftName: String = "",
        val duration: Int = 0,

        val arrivalDaysDifference: Int = 0,
        val marketingFlightNo: String = "",
        val marketingAirlineCode: String = "",
        val marketingAirlineLogoUrl: String = "",
        val operatingFlightNo: String = "",
        val operatingAirlineCode: String = "",
        val operatingAirlineName: String = "",
        val operatingAirlineLogoUrl: String = ""
    ) : Parcelable {

        /**
         * The positional arguments map by order to the primary constructor: two ints follow
         * aircraftName, then eight strings in declared order.
         */
        constructor(parcel: Parcel) : this(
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
        ) {
        }

        /**
         * This must stay in the same sequence as the positional reads in the Parcel constructor
         * above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(aircraftName)
            parcel.writeInt(duration)
            parcel.writeInt(arrivalDaysDifference)
            parcel.writeString(marketingFlightNo)
            parcel.writeString(marketingAirlineCode)
            parcel.writeString(marketingAirlineLogoUrl)
            parcel.writeString(operatingFlightNo)
            parcel.writeString(operatingAirlineCode)
            parcel.writeString(operatingAirlineName)
            parcel.writeString(operatingAirlineLogoUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * newArray gives a null-filled array of the requested size, which the Parcelable contract
         * lets the platform fill.
         */
        companion object CREATOR : Parcelable.Creator<FlightInfo> {
            override fun createFromParcel(parcel: Parcel): FlightInfo {
                return FlightInfo(parcel)
            }

            override fun newArray(size: Int): Array<FlightInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class Airport(
        val airportCode: String,
        val airportName: String,
        val terminal: String,
        val cityName: String
    ) : Parcelable {
        /**
         * Every string is asserted non-null, so an Airport written with a null field could not be
         * read back.
         */
        constructor(parcel: Parcel) : this(
            airportCode = parcel.readString()!!,
            airportName = parcel.readString()!!,
            terminal = parcel.readString()!!,
            cityName = parcel.readString()!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airportCode)
            parcel.writeString(airportName)
            parcel.writeString(terminal)
            parcel.writeString(cityName)
        }

        companion object CREATOR : Parcelable.Creator<Airport> {
            override fun createFromParcel(parcel: Parcel): Airport {
                return Airport(parcel)
            }

            override fun newArray(size: Int): Array<Airport?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * createFromParcel delegates to the secondary constructor, so the read order lives in one
     * place.
     */
    companion object CREATOR : Parcelable.Creator<FlightDetail> {
        override fun createFromParcel(parcel: Parcel): FlightDetail {
            return FlightDetail(parcel)
        }

        override fun newArray(size: Int): Array<FlightDetail?> {
            return arrayOfNulls(size)
        }
    }
}
