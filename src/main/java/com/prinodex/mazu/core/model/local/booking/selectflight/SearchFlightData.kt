/*
 * SearchFlightData carries a flight search's cabin, legs, passenger counts and chosen outbound
 * option between Android components by implementing Parcelable by hand. Each class writes its
 * fields in a fixed order in writeToParcel, and its private Parcel constructor reads them back in
 * that same order, so adding, removing or reordering a field means changing both sides together.
 * Lists go in as a count followed by each element, and nullable nested objects as a 0/1 flag
 * followed by the object only when present. The nested Itinerary, GoInformation and Travelers
 * classes follow the same pattern and are written inline through their own writeToParcel, not
 * through writeParcelable.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp

data class SearchFlightData(
    val cabin:String = "",
    val itineraries : List<Itinerary>,
    val originSearchItineraries : List<Itinerary>,
    val goInformation: GoInformation? = null,
    val travelers: Travelers = Travelers(1,0,0),
    val itineraryIndex: Int = 0,
    val corporate: CoBrandsResp.CoBrandResp? =null,
    val showCoBrandDiscountLabel: Boolean = false
):Parcelable{
    /**
     * The value depends only on how many itineraries there are: one gives "one-way", two gives
     * "round-trip", and zero or three or more give an empty string.
     */
    val trackingTripWay: String
        get() = when(itineraries.size){
            1 -> "one-way"
            2 -> "round-trip"
            else -> ""
        }

    /**
     * Reads each value in exactly the order writeToParcel writes it; the !! on cabin throws if the
     * parcel holds a null string in that slot.
     */
    private constructor(parcel: Parcel) : this(
        cabin = parcel.readString()!!,
        itineraries = mutableListOf<Itinerary>().apply {
            // The int read first is the count written just before the itineraries, so exactly that
            // many Itinerary records are read inline; a count of zero yields an empty list.
            repeat(parcel.readInt()) {
                add(Itinerary.CREATOR.createFromParcel(parcel))
            }
        },
        originSearchItineraries = mutableListOf<Itinerary>().apply {
            // Same count-then-records layout as itineraries, read second because it is written
            // second.
            repeat(parcel.readInt()) {
                add(Itinerary.CREATOR.createFromParcel(parcel))
            }
        },
        goInformation = if (parcel.readInt() == 0) null else GoInformation.CREATOR.createFromParcel(parcel),
        travelers = Travelers.CREATOR.createFromParcel(parcel),
        itineraryIndex = parcel.readInt(),
        corporate = if(parcel.readInt() == 0) null else CoBrandsResp.CoBrandResp.CREATOR.createFromParcel(parcel),
        showCoBrandDiscountLabel = parcel.readInt() !=0
    )

    /**
     * Every write here must match the read order in the private constructor; a single missing or
     * extra write shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cabin)
        parcel.writeInt(itineraries.size)
        itineraries.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(originSearchItineraries.size)
        originSearchItineraries.forEach {
            it.writeToParcel(parcel, flags)
        }

        // The flag tells the reader whether a GoInformation record follows; with 0 nothing more is
        // written for this field.
        if (goInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goInformation.writeToParcel(parcel, flags)
        }

        // No null flag is needed here because travelers is non-nullable.
        travelers.writeToParcel(parcel, flags)
        parcel.writeInt(itineraryIndex)
        if(corporate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            corporate.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (showCoBrandDiscountLabel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes a static CREATOR field on the class, which Android uses
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SearchFlightData> {
        override fun createFromParcel(parcel: Parcel): SearchFlightData {
            return SearchFlightData(parcel)
        }

        override fun newArray(size: Int): Array<SearchFlightData?> {
            return arrayOfNulls(size)
        }
    }

    data class Itinerary(
        val depAirportCode: String = "",
        val arrAirportCode: String = "",
        val depLocCity: String = "",
        val arrLocCity: String = "",
        var departureDate: String,
        val promotionCode: String?,
        val corporateCode: String?
    ):Parcelable{
        /**
         * The first five strings use !!, so reading a null in any of them throws; promotionCode
         * and corporateCode may come back null.
         */
        private constructor(parcel: Parcel) : this(
            depAirportCode = parcel.readString()!!,
            arrAirportCode = parcel.readString()!!,
            depLocCity = parcel.readString()!!,
            arrLocCity = parcel.readString()!!,
            departureDate = parcel.readString()!!,
            promotionCode = parcel.readString(),
            corporateCode = parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(depAirportCode)
            parcel.writeString(arrAirportCode)
            parcel.writeString(depLocCity)
            parcel.writeString(arrLocCity)
            parcel.writeString(departureDate)
            parcel.writeString(promotionCode)
            parcel.writeString(corporateCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Itinerary> {
            override fun createFromParcel(parcel: Parcel): Itinerary {
                return Itinerary(parcel)
            }

            override fun newArray(size: Int): Array<Itinerary?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GoInformation(
        val fareFamilyCode: String,
        val priceInfo: PriceInfo,
        val flights: List<FlightDetail>
    ):Parcelable{
        /**
         * Reads fareFamilyCode, then the PriceInfo written inline, then the flight count and that
         * many FlightDetail records.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            PriceInfo.CREATOR.createFromParcel(parcel),
            mutableListOf<FlightDetail>().apply {
                repeat(parcel.readInt()) {
                    add(FlightDetail.CREATOR.createFromParcel(parcel))
                }
            }

        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fareFamilyCode)
            priceInfo.writeToParcel(parcel, flags)
            parcel.writeInt(flights.size)
            flights.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GoInformation> {
            override fun createFromParcel(parcel: Parcel): GoInformation {
                return GoInformation(parcel)
            }

            override fun newArray(size: Int): Array<GoInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The three counts are stored as plain ints with no range check, so any value, including a
     * negative one, passes through a parcel unchanged.
     */
    data class Travelers(
        val adt: Int,
        val chd: Int,
        val inf: Int
    ):Parcelable{
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(adt)
            parcel.writeInt(chd)
            parcel.writeInt(inf)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Travelers> {
            override fun createFromParcel(parcel: Parcel): Travelers {
                return Travelers(parcel)
            }

            override fun newArray(size: Int): Array<Travelers?> {
                return arrayOfNulls(size)
            }
        }
    }
}
