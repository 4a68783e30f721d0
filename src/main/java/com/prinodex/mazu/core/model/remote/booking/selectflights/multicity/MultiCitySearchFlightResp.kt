/*
 * Holds a multi-city flight search result: priced air offers, bounds with their candidate flights
 * and segments, fare families and an optional promotion. It is parsed from JSON by Moshi-generated
 * adapters and passed between Android components as a Parcelable. A Parcel has no field names, so
 * each type's writeToParcel writes its fields in a fixed order and its CREATOR must read them back
 * in exactly that order. A nullable field is preceded by an int flag, 0 for null and 1 for
 * present, and a list is written as the flag, then its size, then each element. Parcelling
 * recurses from the root through every nested type into one stream, so a single mismatched read
 * shifts every later value.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface

/**
 * Moshi maps JSON keys straight to these property names; a key missing for a non-null property,
 * such as an offer's price or a fare family's code, makes parsing fail, while a missing nullable
 * list just comes back null.
 */
@JsonClass(generateAdapter = true)
data class MultiCitySearchFlightResp(
    val airOffers: List<AirOffer>?,
    val bounds: List<Bound>?,
    val fareFamilies: List<FareFamily>?,
    val promotion: Promotion?
) : Parcelable {
    /**
     * Pairs a fare family code and a price with the per-flight fare records of one offer;
     * fareFamilyCode and price are non-null, so they are written without presence flags.
     */
    @JsonClass(generateAdapter = true)
    data class AirOffer(
        val fareFamilyCode: String,
        val flights: List<Flight>?,
        val id: String?,
        val isSoldOut: Boolean?,
        val price: Price
    ) : Parcelable {
        /**
         * Fare details for one flight of an offer. This class is separate from Bound.Flight, and
         * inside AirOffer the bare name Flight resolves to this one.
         */
        @JsonClass(generateAdapter = true)
        data class Flight(
            val baggagePolicyIds: List<String>?,
            val bookingClass: String?,
            val cabin: String?,
            val fareProduct: FareProduct?,
            val id: String?,
            val quota: Int?
        ) : Parcelable {
            /**
             * Reads the list, bookingClass, cabin, a flagged FareProduct, id and a flagged quota,
             * in the same order writeToParcel writes them. A flight with no fare product and quota
             * 5 is read as the list, two strings, flag 0, the id, flag 1 and then 5.
             */
            companion object CREATOR : Parcelable.Creator<Flight> {
                override fun createFromParcel(parcel: Parcel): Flight {
                    return Flight(
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else FareProduct.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                /**
                 * Parcelable.Creator needs this to build typed arrays; every slot starts as null.
                 */
                override fun newArray(size: Int) = arrayOfNulls<Flight>(size)
            }

            /**
             * 0 declares that no file descriptors are carried in the parcelled contents.
             */
            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // This list has no separate presence flag, because writeStringList records null
                // itself and createStringArrayList turns that back into null.
                out.writeStringList(baggagePolicyIds)
                out.writeString(bookingClass)
                out.writeString(cabin)
                // The flag tells the reader whether FareProduct fields follow. The nested object
                // writes its fields inline into the same parcel, so its layout becomes part of
                // this one.
                if (fareProduct == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    fareProduct.writeToParcel(out, flags)
                }
                out.writeString(id)
                // An Int? cannot go straight to writeInt, so null writes flag 0 alone and a value
                // writes flag 1 followed by the value; a quota of 9 writes 1 and then 9.
                if (quota == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(quota)
                }
            }
        }

        /**
         * Holds a nested mileage accumulation object and a mileageUpgrade string.
         */
        @JsonClass(generateAdapter = true)
        data class FareProduct(
            val mileageAccumulate: MileageAccumulate?,
            val mileageUpgrade: String?
        ) : Parcelable {
            /**
             * The MileageAccumulate read happens only after a flag of 1, and mileageUpgrade is
             * always read last, matching writeToParcel.
             */
            companion object CREATOR : Parcelable.Creator<FareProduct> {
                override fun createFromParcel(parcel: Parcel): FareProduct {
                    return FareProduct(
                        if (parcel.readInt() == 0) null else MileageAccumulate.createFromParcel(
                            parcel
                        ),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<FareProduct>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                if (mileageAccumulate == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    mileageAccumulate.writeToParcel(out, flags)
                }
                out.writeString(mileageUpgrade)
            }
        }

        /**
         * The 0.0 default only applies when the JSON omits amount; an explicit null stays null.
         * The parcel constructor always passes a value, so the default never applies when reading
         * from a parcel.
         */
        @JsonClass(generateAdapter = true)
        data class MileageAccumulate(
            val amount: Double? = 0.0,
            val percentage: String?
        ) : Parcelable {
            /**
             * Reads the amount flag, then the Double only when the flag is 1, then the percentage
             * string.
             */
            companion object CREATOR : Parcelable.Creator<MileageAccumulate> {
                override fun createFromParcel(parcel: Parcel): MileageAccumulate {
                    return MileageAccumulate(
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<MileageAccumulate>(size)
            }

            override fun describeContents() = 0

            /**
             * An amount of 250.0 writes 1, then 250.0, then the percentage string; a null amount
             * writes 0 and then the percentage string.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (amount == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeDouble(amount)
                }
                out.writeString(percentage)
            }
        }

        /**
         * base, total and totalTaxes are non-null and written without flags; only discount carries
         * a presence flag. FareFamily.Price has the same layout but is a separate class, so
         * changing one does not change the other.
         */
        @JsonClass(generateAdapter = true)
        data class Price(
            val base: Amount,
            val total: Amount,
            val discount: Discount?,
            val totalTaxes: Amount
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Price> {
                /**
                 * Amount and Discount are rebuilt through their own CREATORs, so each must read
                 * exactly what its writeToParcel writes. The order is base, total, flagged
                 * discount and then totalTaxes, which must match writeToParcel.
                 */
                override fun createFromParcel(parcel: Parcel): Price {
                    return Price(
                        Amount.CREATOR.createFromParcel(parcel),
                        Amount.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Discount.CREATOR.createFromParcel(parcel),
                        Amount.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Price>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                base.writeToParcel(out, flags)
                total.writeToParcel(out, flags)
                if (discount == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    discount.writeToParcel(out, flags)
                }
                totalTaxes.writeToParcel(out, flags)
            }
        }

        /**
         * fareFamilyCode is read with !!, because writeToParcel always writes it non-null; a
         * parcel holding null there throws NullPointerException. isSoldOut is a flag followed by 1
         * or 0, so true reads from 1,1, false from 1,0 and null from a lone 0.
         */
        companion object CREATOR : Parcelable.Creator<AirOffer> {
            override fun createFromParcel(parcel: Parcel): AirOffer {
                return AirOffer(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ArrayList<Flight>().apply {
                        // The count written before the elements drives this loop. An empty list
                        // round-trips as flag 1 and size 0, and comes back as an empty list rather
                        // than null.
                        repeat(parcel.readInt()) {
                            add(Flight.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    Price.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AirOffer>(size)
        }

        override fun describeContents() = 0

        /**
         * Writes fareFamilyCode, the flagged flight list, id, the flagged isSoldOut and the price,
         * the order the CREATOR reads them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(fareFamilyCode)
            if (flights == null) out.writeInt(0)
            else {
                out.writeInt(1)
                // The size must precede the elements, because the reader has no other way to know
                // how many Flight records follow.
                out.writeInt(flights.size)
                flights.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            out.writeString(id)
            if (isSoldOut == null) out.writeInt(0)
            else {
                out.writeInt(1)
                // Parcel has no direct nullable boolean write here, so the value goes out as an
                // int after its flag.
                out.writeInt(if (isSoldOut) 1 else 0)
            }
            price.writeToParcel(out, flags)
        }
    }

    /**
     * Holds optional arrival and departure strings in FlightInfo plus a list of candidate Flight
     * entries.
     */
    @JsonClass(generateAdapter = true)
    data class Bound(
        val flightInfo: FlightInfo?,
        val flights: List<Flight>?
    ) : Parcelable {
        /**
         * A list of FlightDetail segments with isDirect and ranking. It is unrelated to
         * AirOffer.Flight despite the shared name.
         */
        @JsonClass(generateAdapter = true)
        data class Flight(
            val flightDetails: List<FlightDetail>?,
            val isDirect: Boolean?,
            val ranking: Int?
        ) : Parcelable {
            /**
             * Three nullable strings with no flags, because readString returns null for a string
             * written as null.
             */
            @JsonClass(generateAdapter = true)
            data class Arrival(
                val airport: String?,
                val dateTime: String?,
                val terminal: String?
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Arrival> {
                    override fun createFromParcel(parcel: Parcel): Arrival {
                        return Arrival(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Arrival>(size)
                }

                override fun describeContents() = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(airport)
                    out.writeString(dateTime)
                    out.writeString(terminal)
                }
            }

            /**
             * Same layout as Arrival. Since both hold three strings, swapping their order on only
             * one side would go undetected and silently mix up the values.
             */
            @JsonClass(generateAdapter = true)
            data class Departure(
                val airport: String?,
                val dateTime: String?,
                val terminal: String?
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Departure> {
                    override fun createFromParcel(parcel: Parcel): Departure {
                        return Departure(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Departure>(size)
                }

                override fun describeContents() = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(airport)
                    out.writeString(dateTime)
                    out.writeString(terminal)
                }
            }

            /**
             * Implements FlightInterface through the five airline code, number and name
             * properties, so a segment can be passed to code that expects that interface.
             */
            @JsonClass(generateAdapter = true)
            data class FlightDetail(
                val aircraftCode: String?,
                val arrival: Arrival?,
                val departure: Departure?,
                val duration: Int?,
                val id: String?,
                val isPendingApproval: Boolean?,
                override val marketingAirlineCode: String?,
                override val marketingFlightNumber: String?,
                override val operatingAirlineCode: String?,
                override val operatingAirlineFlightNumber: String?,
                override val operatingAirlineName: String?
            ) : Parcelable, FlightInterface {
                companion object CREATOR : Parcelable.Creator<FlightDetail> {
                    /**
                     * Reads aircraftCode, flagged Arrival, flagged Departure, flagged duration,
                     * id, flagged isPendingApproval and then five plain strings. Arrival is read
                     * before departure in both directions, and that order must stay paired with
                     * writeToParcel.
                     */
                    override fun createFromParcel(parcel: Parcel): FlightDetail {
                        return FlightDetail(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else Arrival.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else Departure.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<FlightDetail>(size)
                }

                override fun describeContents() = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(aircraftCode)
                    if (arrival == null) out.writeInt(0)
                    else {
                        out.writeInt(1)
                        arrival.writeToParcel(out, flags)
                    }
                    if (departure == null) out.writeInt(0)
                    else {
                        out.writeInt(1)
                        departure.writeToParcel(out, flags)
                    }
                    // The duration flag works like quota; a duration of 95 writes 1 and then 95,
                    // and null writes only 0.
                    if (duration == null) out.writeInt(0)
                    else {
                        out.writeInt(1)
                        out.writeInt(duration)
                    }
                    out.writeString(id)
                    // The flag comes first, then 1 or 0, so the reader's nested check yields true,
                    // false or null.
                    if (isPendingApproval == null) out.writeInt(0)
                    else {
                        out.writeInt(1)
                        out.writeInt(if (isPendingApproval) 1 else 0)
                    }
                    // These five strings are matched purely by position. Reordering them here
                    // without the same change in the CREATOR would silently exchange airline
                    // codes, numbers and names.
                    out.writeString(marketingAirlineCode)
                    out.writeString(marketingFlightNumber)
                    out.writeString(operatingAirlineCode)
                    out.writeString(operatingAirlineFlightNumber)
                    out.writeString(operatingAirlineName)
                }
            }

            /**
             * Reads the flagged, counted FlightDetail list, then flagged isDirect and flagged
             * ranking, the same sequence writeToParcel uses.
             */
            companion object CREATOR : Parcelable.Creator<Flight> {
                override fun createFromParcel(parcel: Parcel): Flight {
                    return Flight(
                        if (parcel.readInt() == 0) null else ArrayList<FlightDetail>().apply {
                            repeat(parcel.readInt()) {
                                add(FlightDetail.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Flight>(size)
            }

            override fun describeContents() = 0

            /**
             * An empty flightDetails list writes 1 and 0, so it survives as an empty list rather
             * than null.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                if (flightDetails == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(flightDetails.size)
                    flightDetails.forEach {
                        it.writeToParcel(out, flags)
                    }
                }
                if (isDirect == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(if (isDirect) 1 else 0)
                }
                if (ranking == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(ranking)
                }
            }
        }

        /**
         * Reads the flagged FlightInfo before the flagged Flight list; Flight here resolves to
         * Bound.Flight. Placing this companion above FlightInfo's declaration does not affect the
         * read order.
         */
        companion object CREATOR : Parcelable.Creator<Bound> {
            override fun createFromParcel(parcel: Parcel): Bound {
                return Bound(
                    if (parcel.readInt() == 0) null else FlightInfo.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<Flight>().apply {
                        repeat(parcel.readInt()) {
                            add(Flight.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Bound>(size)
        }

        /**
         * Two nullable strings, parcelled in declaration order without flags.
         */
        @JsonClass(generateAdapter = true)
        data class FlightInfo(
            val arrival: String?,
            val departure: String?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<FlightInfo> {
                override fun createFromParcel(parcel: Parcel): FlightInfo {
                    return FlightInfo(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<FlightInfo>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(arrival)
                out.writeString(departure)
            }
        }

        override fun describeContents() = 0

        /**
         * FlightInfo goes out before the flights list, matching the CREATOR's read order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (flightInfo == null) out.writeInt(0)
            else {
                out.writeInt(1)
                flightInfo.writeToParcel(out, flags)
            }
            if (flights == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(flights.size)
                flights.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    /**
     * A fareFamilyCode paired with its own Price type; both are non-null and written without
     * flags.
     */
    @JsonClass(generateAdapter = true)
    data class FareFamily(
        val fareFamilyCode: String,
        val price: Price
    ) : Parcelable {
        /**
         * Same field order as AirOffer.Price, so Amount, Amount, flagged Discount and Amount must
         * be read in that order.
         */
        @JsonClass(generateAdapter = true)
        data class Price(
            val base: Amount,
            val total: Amount,
            val discount: Discount?,
            val totalTaxes: Amount
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Price> {
                override fun createFromParcel(parcel: Parcel): Price {
                    return Price(
                        Amount.CREATOR.createFromParcel(parcel),
                        Amount.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Discount.CREATOR.createFromParcel(parcel),
                        Amount.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Price>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                base.writeToParcel(out, flags)
                total.writeToParcel(out, flags)
                if (discount == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    discount.writeToParcel(out, flags)
                }
                totalTaxes.writeToParcel(out, flags)
            }
        }

        /**
         * The code is read with !! because writeToParcel never writes null for it.
         */
        companion object CREATOR : Parcelable.Creator<FareFamily> {
            override fun createFromParcel(parcel: Parcel): FareFamily {
                return FareFamily(
                    parcel.readString()!!,
                    Price.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FareFamily>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(fareFamilyCode)
            price.writeToParcel(out, flags)
        }
    }

    /**
     * applied is non-null, so it is written as a bare 1 or 0 with no presence flag, and code
     * follows as a string.
     */
    @JsonClass(generateAdapter = true)
    data class Promotion(
        val applied: Boolean,
        val code: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Promotion> {
            /**
             * A true applied value reads 1 and becomes true; any non-zero int would also read as
             * true.
             */
            override fun createFromParcel(parcel: Parcel): Promotion {
                return Promotion(
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Promotion>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (applied) 1 else 0)
            out.writeString(code)
        }
    }

    /**
     * Reads three flagged, counted lists and then a flagged Promotion. For two offers, null
     * bounds, empty fare families and no promotion, the stream is 1, 2, offer, offer, 0, 1, 0, 0.
     */
    companion object CREATOR : Parcelable.Creator<MultiCitySearchFlightResp> {
        override fun createFromParcel(parcel: Parcel): MultiCitySearchFlightResp {
            return MultiCitySearchFlightResp(
                if (parcel.readInt() == 0) null else ArrayList<AirOffer>().apply {
                    repeat(parcel.readInt()) {
                        add(AirOffer.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<Bound>().apply {
                    repeat(parcel.readInt()) {
                        add(Bound.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<FareFamily>().apply {
                    repeat(parcel.readInt()) {
                        add(FareFamily.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else Promotion.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MultiCitySearchFlightResp>(size)
    }

    override fun describeContents() = 0

    /**
     * Writes the lists and the promotion in the same order the CREATOR reads them. Each element
     * writes its whole nested tree inline before the next element starts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (airOffers == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(airOffers.size)
            airOffers.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (bounds == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(bounds.size)
            bounds.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (fareFamilies == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(fareFamilies.size)
            fareFamilies.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Promotion is the last value in the stream, so a missing flag here would leave the reader
        // without the data it expects.
        if (promotion == null) out.writeInt(0)
        else {
            out.writeInt(1)
            promotion.writeToParcel(out, flags)
        }
    }
}
