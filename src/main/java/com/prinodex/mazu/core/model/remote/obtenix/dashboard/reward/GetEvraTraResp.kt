/*
 * Models a server response that carries an optional contact, the flight bounds, price totals,
 * payment methods, a miles conversion, the travelers and baggage policies, decoded from JSON by
 * Moshi's generated adapters. Each type, nested ones included, also implements Parcelable by hand,
 * so the whole tree can be written into an Android Parcel and rebuilt. Writing runs top-down: each
 * writeToParcel writes its own fields and calls writeToParcel on its children, and the matching
 * CREATOR.createFromParcel reads the same sequence back in the same order. Nullable strings go
 * straight through writeString, while other nullable values are preceded by an int presence flag,
 * lists by their size, and booleans become ints. The sorted travelers list is never stored; it is
 * rebuilt from _travelers each time an instance is constructed.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.remote.common.BaggagePolicies
import com.prinodex.mazu.core.model.remote.common.PaymentMethod

/**
 * Moshi maps the JSON key requireApis to isAmericaLine and the key travelers to _travelers, and
 * every other key matches its parameter name. Because availablePaymentMethods has a default, a
 * missing key gives an empty list, while an explicit JSON null still gives null. Only
 * primary-constructor properties take part in the generated equals, hashCode, toString and copy,
 * so the travelers property below is left out of them. copy still rebuilds travelers, because it
 * runs the constructor and its initializers.
 */
@JsonClass(generateAdapter = true)
data class GetEvraTraResp(
    val contact: Contact?,
    val flightInformation: FlightInformation,
    val id: String,
    @Json(name = "requireApis") val isAmericaLine: Boolean?,
    val totalPrices: TotalPrices,
    val availablePaymentMethods: List<PaymentMethod>? = listOf(),
    val milesConversion: MilesConversion?,
    @Json(name = "travelers") val _travelers: List<Traveler>?,
    val isCoBrandedBooking: Boolean?,
    val baggagePolicies: BaggagePolicies?
) : Parcelable {
    // Travelers ordered by passenger type
    val travelers: List<GetEvraTraResp.Traveler> = _travelers.orEmpty().sortedBy {
        // sortedBy is stable, so travelers of the same type keep their order from _travelers, and
        // any type other than the three listed sorts last with key 4. For example, [INFANT a,
        // ADULT b, OTHER c, ADULT d] becomes [b, d, a, c]. A null _travelers yields an empty list
        // rather than null.
        when (it?.type) {
            "ADULT" -> 1
            "CHILD" -> 2
            "INFANT" -> 3
            else -> 4
        }
    }

    /**
     * Naming the companion CREATOR puts a static field of that name on GetEvraTraResp, which is
     * where Android's Parcel looks for the creator. The same pattern lets this code call
     * Contact.createFromParcel and the other nested creators directly by type name.
     */
    companion object CREATOR : Parcelable.Creator<GetEvraTraResp> {
        /**
         * Consumes exactly the values writeToParcel produced for one instance. If any read is
         * added, dropped or moved, every later read lands on the wrong value and may throw on a !!
         * or build a wrong object.
         */
        override fun createFromParcel(parcel: Parcel): GetEvraTraResp {
            // The reads follow GetEvraTraResp.writeToParcel field for field.
            val contact = if (parcel.readInt() == 0) { null } else { Contact.createFromParcel(parcel) }
            // flightInformation is non-null, so it is written and read with no flag in front.
            val flightInformation = FlightInformation.createFromParcel(parcel)
            // id is never written as null, so readString returns a value here; a null would mean
            // the parcel did not come from writeToParcel, and the !! throws NullPointerException.
            val id = parcel.readString()!!
            // A nullable boolean takes one int when null and two otherwise: null is [0], true is
            // [1, 1] and false is [1, 0]. Any non-zero second int reads as true.
            val isAmericaLine = if (parcel.readInt() == 0) { null } else { parcel.readInt() != 0 }
            val totalPrices = TotalPrices.createFromParcel(parcel)
            // A list uses a flag, then a count, then that many elements, so an empty list [1, 0]
            // comes back as an empty list and stays distinct from null [0]. With two methods the
            // sequence is 1, 2, then two PaymentMethod bodies.
            val availablePaymentMethods = if (parcel.readInt() == 0) { null } else {
                val count = parcel.readInt()
                val methods = mutableListOf<PaymentMethod>()
                for (i in 0 until count) {
                    // Each element is read by PaymentMethod.CREATOR, so this loop depends on that
                    // creator reading exactly what PaymentMethod.writeToParcel wrote for one
                    // element.
                    methods.add(PaymentMethod.CREATOR.createFromParcel(parcel))
                }
                methods
            }
            // The name MilesConversion here resolves to the outer GetEvraTraResp.MilesConversion,
            // not to Traveler.MilesConversion.
            val milesConversion = if (parcel.readInt() == 0) { null } else { MilesConversion.createFromParcel(parcel) }
            // These travelers arrive in the order they were written, which is _travelers order.
            // Passing them to the constructor re-sorts them into travelers, so the sorted order
            // never needs to be parceled.
            val travelers = if (parcel.readInt() == 0) { null } else {
                val count = parcel.readInt()
                val list = mutableListOf<Traveler>()
                for (i in 0 until count) {
                    list.add(Traveler.createFromParcel(parcel))
                }
                list
            }
            val isCoBrandedBooking = if (parcel.readInt() == 0) { null } else { parcel.readInt() != 0 }
            // BaggagePolicies supplies its own createFromParcel, which runs only when the flag is
            // non-zero.
            val baggagePolicies = if (parcel.readInt() == 0) { null } else { BaggagePolicies.createFromParcel(parcel) }
            // Arguments are positional, so their order must follow the primary constructor, and
            // the locally read travelers list goes into the _travelers slot.
            return GetEvraTraResp(
                contact,
                flightInformation,
                id,
                isAmericaLine,
                totalPrices,
                availablePaymentMethods,
                milesConversion,
                travelers,
                isCoBrandedBooking,
                baggagePolicies
            )
        }

        /**
         * Parcelable.Creator requires this for typed arrays; it returns size null slots for the
         * caller to fill.
         */
        override fun newArray(size: Int): Array<GetEvraTraResp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Contact's nested objects each get a presence flag, while its two strings rely on writeString
     * carrying null. That gives the layout: flag, business, email, flag, home, flag, phone,
     * travelerId.
     */
    @JsonClass(generateAdapter = true)
    data class Contact(
        val business: Business?,
        val email: String?,
        val home: Home?,
        val phone: Phone?,
        val travelerId: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Contact> {
            override fun createFromParcel(parcel: Parcel): Contact {
                // Kotlin evaluates arguments left to right, so the reads inside this call run in
                // parameter order, which is also the order Contact.writeToParcel writes them.
                return Contact(
                    if (parcel.readInt() == 0) { null } else { Business.createFromParcel(parcel) },
                    parcel.readString(),
                    if (parcel.readInt() == 0) { null } else { Home.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) { null } else { Phone.createFromParcel(parcel) },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Contact?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Four nullable strings with no flags, because readString gives back null for a null
         * written by writeString.
         */
        @JsonClass(generateAdapter = true)
        data class Business(
            val areaCode: String?,
            val countryCode: String?,
            val ext: String?,
            val number: String?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Business> {
                override fun createFromParcel(parcel: Parcel): Business {
                    return Business(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Business?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            /**
             * Must write in the same order Business.createFromParcel reads: areaCode, countryCode,
             * ext, number.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(areaCode)
                parcel.writeString(countryCode)
                parcel.writeString(ext)
                parcel.writeString(number)
            }
        }
        /**
         * Same pattern as Business without ext, so its parcel body is three strings.
         */
        @JsonClass(generateAdapter = true)
        data class Home(
            val areaCode: String?,
            val countryCode: String?,
            val number: String?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Home> {
                override fun createFromParcel(parcel: Parcel): Home {
                    return Home(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Home?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(areaCode)
                parcel.writeString(countryCode)
                parcel.writeString(number)
            }

        }
        /**
         * Two nullable strings, read back in declaration order: countryCode, then number.
         */
        @JsonClass(generateAdapter = true)
        data class Phone(
            val countryCode: String?,
            val number: String?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Phone> {
                override fun createFromParcel(parcel: Parcel): Phone {
                    return Phone(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Phone?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(countryCode)
                parcel.writeString(number)
            }
        }

        /**
         * No file descriptors are written, so 0 is returned here, as in each other type in this
         * tree.
         */
        override fun describeContents(): Int { return 0 }
        /**
         * For example, a contact with only email set writes [0, email, 0, 0, null string]: one
         * flag per absent object and a null string for travelerId.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (business == null) { parcel.writeInt(0) } else {
                parcel.writeInt(1)
                business.writeToParcel(parcel, flags)
            }
            parcel.writeString(email)
            if (home == null) { parcel.writeInt(0) } else {
                parcel.writeInt(1)
                home.writeToParcel(parcel, flags)
            }
            if (phone == null) { parcel.writeInt(0) } else {
                parcel.writeInt(1)
                phone.writeToParcel(parcel, flags)
            }
            parcel.writeString(travelerId)
        }
    }

    /**
     * bounds is a non-null list, so it has only a size prefix and no presence flag; an empty list
     * parcels as the single int 0.
     */
    @JsonClass(generateAdapter = true)
    data class FlightInformation(
        val bounds: List<Bound>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<FlightInformation> {
            override fun createFromParcel(parcel: Parcel): FlightInformation {
                // The count prefix tells how many Bound bodies follow; a count of 0 skips the loop
                // and yields an empty list.
                val boundsCount = parcel.readInt()
                val boundsList = mutableListOf<Bound>()
                for (i in 0 until boundsCount) {
                    boundsList.add(Bound.createFromParcel(parcel))
                }
                return FlightInformation(boundsList)
            }

            override fun newArray(size: Int): Array<FlightInformation?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Parcel layout: flight count, each Flight body, then isDirect in the same two-int boolean
         * form used for nullable booleans elsewhere.
         */
        @JsonClass(generateAdapter = true)
        data class Bound(
            val flights: List<Flight>,
            val isDirect: Boolean?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Bound> {
                override fun createFromParcel(parcel: Parcel): Bound {
                    val flightCount = parcel.readInt()
                    val flightList = mutableListOf<Flight>()
                    for (i in 0 until flightCount) {
                        flightList.add(Flight.createFromParcel(parcel))
                    }
                    // A first int of 0 restores null; otherwise the next int holds the value, with
                    // 0 meaning false.
                    val isDirect = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                    return Bound(flightList, isDirect)
                }

                override fun newArray(size: Int): Array<Bound?> {
                    return arrayOfNulls(size)
                }

            }

            /**
             * Non-null String fields are read back with !!, so the write side must never put null
             * in those slots. The nullable ones, including id, pass null through readString.
             */
            @JsonClass(generateAdapter = true)
            data class Flight(
                val id: String?,
                val aircraftCode: String,
                val arrival: Arrival,
                val bookingClass: String,
                val cabin: String,
                val departure: Departure,
                val duration: Int,
                val fareFamilyCode: String,
                val marketingAirlineCode: String,
                val marketingFlightNumber: String,
                val operatingAirlineCode: String?,
                val operatingAirlineFlightNumber: String?,
                val operatingAirlineName: String?,
                val isPendingApproval: Boolean?
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Flight> {
                    override fun createFromParcel(parcel: Parcel): Flight {
                        // Reads interleave strings with the nested Arrival and Departure bodies
                        // and one int for duration, in the exact order Flight.writeToParcel uses.
                        return Flight(
                            parcel.readString(),
                            parcel.readString()!!,
                            Arrival.createFromParcel(parcel),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            Departure.createFromParcel(parcel),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) { null } else { parcel.readInt() != 0 }
                        )
                    }

                    override fun newArray(size: Int): Array<Flight?> {
                        return arrayOfNulls(size)
                    }

                }
                /**
                 * airport and dateTime are required and read with !!, while terminal may be null.
                 */
                @JsonClass(generateAdapter = true)
                data class Arrival(
                    val airport: String,
                    val dateTime: String,
                    val terminal: String?
                ) : Parcelable {
                    companion object CREATOR : Parcelable.Creator<Arrival> {
                        override fun createFromParcel(parcel: Parcel): Arrival {
                            return Arrival(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<Arrival?> {
                            return arrayOfNulls(size)
                        }

                    }

                    override fun describeContents(): Int { return 0 }

                    /**
                     * The order airport, dateTime, terminal matches Arrival.createFromParcel.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(airport)
                        parcel.writeString(dateTime)
                        parcel.writeString(terminal)
                    }
                }
                /**
                 * A separate type from Arrival with the same fields and the same three-string
                 * layout, so each has its own creator even though the bytes look alike.
                 */
                @JsonClass(generateAdapter = true)
                data class Departure(
                    val airport: String,
                    val dateTime: String,
                    val terminal: String?
                ) : Parcelable {
                    companion object CREATOR : Parcelable.Creator<Departure> {
                        override fun createFromParcel(parcel: Parcel): Departure {
                            return Departure(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<Departure?> {
                            return arrayOfNulls(size)
                        }

                    }

                    override fun describeContents(): Int { return 0 }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(airport)
                        parcel.writeString(dateTime)
                        parcel.writeString(terminal)
                    }
                }
                override fun describeContents(): Int { return 0 }
                /**
                 * arrival and departure are non-null and write their bodies inline with no flag,
                 * and duration is a plain int.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    parcel.writeString(aircraftCode)
                    arrival.writeToParcel(parcel, flags)
                    parcel.writeString(bookingClass)
                    parcel.writeString(cabin)
                    departure.writeToParcel(parcel, flags)
                    parcel.writeInt(duration)
                    parcel.writeString(fareFamilyCode)
                    parcel.writeString(marketingAirlineCode)
                    parcel.writeString(marketingFlightNumber)
                    parcel.writeString(operatingAirlineCode)
                    parcel.writeString(operatingAirlineFlightNumber)
                    parcel.writeString(operatingAirlineName)
                    // null writes one int; a value writes a 1 followed by 1 or 0.
                    if (isPendingApproval == null) { parcel.writeInt(0) } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isPendingApproval!!) 1 else 0)
                    }
                }
            }

            override fun describeContents(): Int { return 0 }

            /**
             * Writes the count before the flights, so the reader knows how many Flight bodies to
             * consume.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(flights.size)
                flights.forEach { it.writeToParcel(parcel, flags) }
                if (isDirect == null) { parcel.writeInt(0) } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isDirect!!) 1 else 0)
                }
            }
        }

        override fun describeContents(): Int { return 0 }
        /**
         * Bounds are written in list order and read back into a list in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(bounds.size)
            bounds.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Parcel layout: convertedMiles as a flag plus an int, then a flag plus a
     * RemainingNonConverted body. The Int needs a flag because writeInt has no null form.
     */
    @JsonClass(generateAdapter = true)
    data class MilesConversion(
        val convertedMiles: Int?,
        val remainingNonConverted: RemainingNonConverted?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<MilesConversion> {
            override fun createFromParcel(parcel: Parcel): MilesConversion {
                return MilesConversion(
                    if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                    if (parcel.readInt() == 0) { null } else { RemainingNonConverted.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<MilesConversion?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * amount is flagged because writeDouble has no null form; currencyCode is not, because
         * writeString carries null.
         */
        @JsonClass(generateAdapter = true)
        data class RemainingNonConverted(
            val amount: Double?,
            val currencyCode: String?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<RemainingNonConverted> {
                override fun createFromParcel(parcel: Parcel): RemainingNonConverted {
                    return RemainingNonConverted(
                        if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<RemainingNonConverted?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // For example, an amount of 12.5 writes [1, 12.5] before the currency string, and
                // a null amount writes only [0] before it.
                if (amount == null) { parcel.writeInt(0) } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                parcel.writeString(currencyCode)
            }
        }
        override fun describeContents(): Int { return 0 }
        /**
         * For example, convertedMiles 5000 with no remainder writes [1, 5000, 0].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (convertedMiles == null) { parcel.writeInt(0) } else {
                parcel.writeInt(1)
                parcel.writeInt(convertedMiles)
            }
            // The flag is written even when remainingNonConverted is null, and the ?. call then
            // writes nothing, so the reader sees 0 and stops. This conditional writeInt gives the
            // same layout as the if/else form above.
            parcel.writeInt(if (remainingNonConverted == null) { 0 } else { 1 })
            remainingNonConverted?.writeToParcel(parcel, flags)
        }
    }

    /**
     * All three parts are required, so they are written back to back with no flags and read in the
     * same order.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPrices(
        val totalFees: TotalFees,
        val totalSurcharges: TotalSurcharges,
        val totalTaxes: TotalTaxes
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<TotalPrices> {
            override fun createFromParcel(parcel: Parcel): TotalPrices {
                return TotalPrices(
                    TotalFees.createFromParcel(parcel),
                    TotalSurcharges.createFromParcel(parcel),
                    TotalTaxes.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TotalPrices?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * The layout is amount as a double, then currencyCode; readString with !! expects the
         * non-null code that writeToParcel writes.
         */
        @JsonClass(generateAdapter = true)
        data class TotalFees(
            val amount: Double,
            val currencyCode: String
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<TotalFees> {
                override fun createFromParcel(parcel: Parcel): TotalFees {
                    return TotalFees(
                        parcel.readDouble(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TotalFees?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(amount)
                parcel.writeString(currencyCode)
            }
        }
        /**
         * Same double-then-string layout as TotalFees, but a distinct type with its own creator.
         */
        @JsonClass(generateAdapter = true)
        data class TotalSurcharges(
            val amount: Double,
            val currencyCode: String
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<TotalSurcharges> {
                override fun createFromParcel(parcel: Parcel): TotalSurcharges {
                    return TotalSurcharges(
                        parcel.readDouble(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TotalSurcharges?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(amount)
                parcel.writeString(currencyCode)
            }
        }
        /**
         * Same double-then-string layout; TotalPrices reads it last, after TotalSurcharges.
         */
        @JsonClass(generateAdapter = true)
        data class TotalTaxes(
            val amount: Double,
            val currencyCode: String
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<TotalTaxes> {
                override fun createFromParcel(parcel: Parcel): TotalTaxes {
                    return TotalTaxes(
                        parcel.readDouble(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TotalTaxes?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(amount)
                parcel.writeString(currencyCode)
            }
        }

        override fun describeContents(): Int { return 0 }
        /**
         * The order fees, surcharges, taxes must match TotalPrices.createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            totalFees.writeToParcel(parcel, flags)
            totalSurcharges.writeToParcel(parcel, flags)
            totalTaxes.writeToParcel(parcel, flags)
        }
    }

    /**
     * A traveler from the cart. type is non-null and drives the ordering of
     * GetEvraTraResp.travelers. frequentFlyer defaults to null, so a missing JSON key gives
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Traveler(
        val frequentFlyer: FrequentFlyer? = null,
        val accompanyingTravelerId: String?,
        val dateOfBirth: String?,
        val document: Document?,
        val email: String?,
        val id: String,
        val name: Name?,
        val milesConversion: MilesConversion?,
        val prices: Prices?,
        val promotionMail: Boolean?,
        val type: String
    ) : Parcelable {
        /**
         * Pairs with Traveler.writeToParcel; the outer creator's travelers loop calls
         * createFromParcel once per element.
         */
        companion object CREATOR : Parcelable.Creator<Traveler> {
            override fun createFromParcel(parcel: Parcel): Traveler {
                // Read order: frequentFlyer flag, accompanyingTravelerId, dateOfBirth, document
                // flag, email, id, name flag, milesConversion flag, prices flag, promotionMail as
                // a two-int boolean, then type. id and type use !! because they are non-null
                // fields, and MilesConversion here resolves to Traveler.MilesConversion.
                return Traveler(
                    if (parcel.readInt() == 0) { null } else { FrequentFlyer.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) { null } else { Document.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) { null } else { Name.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) { null } else { MilesConversion.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) { null } else { Prices.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) { null } else { parcel.readInt() != 0 },
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Traveler?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Six nullable strings, parceled in declaration order with no flags.
         */
        @JsonClass(generateAdapter = true)
        data class Document(
            val expiryDate: String?,
            val issuanceLocation: String?,
            val nationalityCode: String?,
            val number: String?,
            val type: String?,
            val gender: String?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Document> {
                override fun createFromParcel(parcel: Parcel): Document {
                    return Document(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Document?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(expiryDate)
                parcel.writeString(issuanceLocation)
                parcel.writeString(nationalityCode)
                parcel.writeString(number)
                parcel.writeString(type)
                parcel.writeString(gender)
            }
        }

        /**
         * Both fields default to null, so Moshi can build this type when either key is absent; in
         * the parcel each field is a plain nullable string.
         */
        @JsonClass(generateAdapter = true)
        data class FrequentFlyer(
            val companyCode: String? = null,
            val cardNumber: String? = null
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<FrequentFlyer> {
                override fun createFromParcel(parcel: Parcel): FrequentFlyer {
                    return FrequentFlyer(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<FrequentFlyer?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(companyCode)
                parcel.writeString(cardNumber)
            }
        }

        /**
         * Inside Traveler, the name MilesConversion resolves to this nested type, not to
         * GetEvraTraResp.MilesConversion. The two share a parcel layout but are different types,
         * so values cannot be passed between them without copying the fields.
         */
        @JsonClass(generateAdapter = true)
        data class MilesConversion(
            val convertedMiles: Int?,
            val remainingNonConverted: RemainingNonConverted?
        ) : Parcelable {
            /**
             * Reads the same flag-int, flag-body layout as the outer MilesConversion, but
             * RemainingNonConverted here resolves to the type nested inside
             * Traveler.MilesConversion.
             */
            companion object CREATOR : Parcelable.Creator<MilesConversion> {
                override fun createFromParcel(parcel: Parcel): MilesConversion {
                    return MilesConversion(
                        if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                        if (parcel.readInt() == 0) { null } else { RemainingNonConverted.createFromParcel(parcel) },
                    )
                }

                override fun newArray(size: Int): Array<MilesConversion?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Same layout as the outer RemainingNonConverted: a flagged double, then a nullable
             * string.
             */
            @JsonClass(generateAdapter = true)
            data class RemainingNonConverted(
                val amount: Double?,
                val currencyCode: String?
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<RemainingNonConverted> {
                    override fun createFromParcel(parcel: Parcel): RemainingNonConverted {
                        return RemainingNonConverted(
                            if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<RemainingNonConverted?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (amount == null) { parcel.writeInt(0) } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(amount)
                    }
                    parcel.writeString(currencyCode)
                }
            }
            override fun describeContents(): Int { return 0 }
            /**
             * Writes in the order the creator above reads, so a value parceled from this type must
             * be read back with Traveler.MilesConversion.CREATOR.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (convertedMiles == null) { parcel.writeInt(0) } else {
                    parcel.writeInt(1)
                    parcel.writeInt(convertedMiles)
                }
                parcel.writeInt(if (remainingNonConverted == null) { 0 } else { 1 })
                remainingNonConverted?.writeToParcel(parcel, flags)
            }
        }

        /**
         * Three nullable strings, read back as firstName, lastName, title.
         */
        @JsonClass(generateAdapter = true)
        data class Name(
            val firstName: String?,
            val lastName: String?,
            val title: String?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Name> {
                override fun createFromParcel(parcel: Parcel): Name {
                    return Name(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Name?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(firstName)
                parcel.writeString(lastName)
                parcel.writeString(title)
            }
        }

        /**
         * Every field is optional: each object gets a flag, and each list gets a flag and a count.
         * Inside Prices, the names TotalFees, TotalSurcharges and TotalTaxes resolve to the types
         * nested here, not to those in TotalPrices.
         */
        @JsonClass(generateAdapter = true)
        data class Prices(
            val base: Base?,
            val surcharges: List<Surcharge>?,
            val taxes: List<Tax>?,
            val total: Total?,
            val totalFees: TotalFees?,
            val totalSurcharges: TotalSurcharges?,
            val totalTaxes: TotalTaxes?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Prices> {
                override fun createFromParcel(parcel: Parcel): Prices {
                    // Reads run in constructor order: base, surcharges, taxes, total, totalFees,
                    // totalSurcharges, totalTaxes.
                    return Prices(
                        if (parcel.readInt() == 0) { null } else { Base.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) { null } else {
                            // A flag of 1 is followed by the count, so [1, 0] yields an empty
                            // surcharge list.
                            val count = parcel.readInt()
                            val surcharges = mutableListOf<Surcharge>()
                            for (i in 0 until count) {
                                surcharges.add(Surcharge.createFromParcel(parcel))
                            }
                            surcharges
                        },
                        if (parcel.readInt() == 0) { null } else {
                            // The local list in this block holds Tax elements and becomes the
                            // taxes argument.
                            val count = parcel.readInt()
                            val surcharges = mutableListOf<Tax>()
                            for (i in 0 until count) {
                                surcharges.add(Tax.createFromParcel(parcel))
                            }
                            surcharges
                        },
                        if (parcel.readInt() == 0) { null } else { Total.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) { null } else { TotalFees.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) { null } else { TotalSurcharges.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) { null } else { TotalTaxes.createFromParcel(parcel) },
                    )
                }

                override fun newArray(size: Int): Array<Prices?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Required amount and currency, parceled as a double and then a string.
             */
            @JsonClass(generateAdapter = true)
            data class Base(
                val amount: Double,
                val currencyCode: String
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Base> {
                    override fun createFromParcel(parcel: Parcel): Base {
                        return Base(
                            parcel.readDouble(),
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Base?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun describeContents(): Int { return 0 }
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(amount)
                    parcel.writeString(currencyCode)
                }
            }
            /**
             * The layout is amount, code, currencyCode, and both strings are read with !!.
             */
            @JsonClass(generateAdapter = true)
            data class Surcharge(
                val amount: Double,
                val code: String,
                val currencyCode: String
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Surcharge> {
                    override fun createFromParcel(parcel: Parcel): Surcharge {
                        return Surcharge(
                            parcel.readDouble(),
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Surcharge?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun describeContents(): Int { return 0 }
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(amount)
                    parcel.writeString(code)
                    parcel.writeString(currencyCode)
                }
            }
            /**
             * Same three-value layout as Surcharge but its own type, read only from the taxes
             * list.
             */
            @JsonClass(generateAdapter = true)
            data class Tax(
                val amount: Double,
                val code: String,
                val currencyCode: String
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Tax> {
                    override fun createFromParcel(parcel: Parcel): Tax {
                        return Tax(
                            parcel.readDouble(),
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Tax?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun describeContents(): Int { return 0 }
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(amount)
                    parcel.writeString(code)
                    parcel.writeString(currencyCode)
                }
            }
            /**
             * A double, then a string, read only when the total flag in Prices is non-zero.
             */
            @JsonClass(generateAdapter = true)
            data class Total(
                val amount: Double,
                val currencyCode: String
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Total> {
                    override fun createFromParcel(parcel: Parcel): Total {
                        return Total(
                            parcel.readDouble(),
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Total?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun describeContents(): Int { return 0 }
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(amount)
                    parcel.writeString(currencyCode)
                }
            }
            /**
             * Shares its layout with TotalPrices.TotalFees but is a separate class, so a value of
             * one cannot be passed where the other is expected.
             */
            @JsonClass(generateAdapter = true)
            data class TotalFees(
                val amount: Double,
                val currencyCode: String
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<TotalFees> {
                    override fun createFromParcel(parcel: Parcel): TotalFees {
                        return TotalFees(
                            parcel.readDouble(),
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<TotalFees?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun describeContents(): Int { return 0 }
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(amount)
                    parcel.writeString(currencyCode)
                }
            }
            @JsonClass(generateAdapter = true)
            data class TotalSurcharges(
                val amount: Double,
                val currencyCode: String
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<TotalSurcharges> {
                    override fun createFromParcel(parcel: Parcel): TotalSurcharges {
                        return TotalSurcharges(
                            parcel.readDouble(),
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<TotalSurcharges?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun describeContents(): Int { return 0 }
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(amount)
                    parcel.writeString(currencyCode)
                }
            }
            @JsonClass(generateAdapter = true)
            data class TotalTaxes(
                val amount: Double,
                val currencyCode: String
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<TotalTaxes> {
                    override fun createFromParcel(parcel: Parcel): TotalTaxes {
                        return TotalTaxes(
                            parcel.readDouble(),
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<TotalTaxes?> {
                        return arrayOfNulls(size)
                    }
                }
                override fun describeContents(): Int { return 0 }
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeDouble(amount)
                    parcel.writeString(currencyCode)
                }
            }

            override fun describeContents(): Int { return 0 }
            /**
             * For example, base set, surcharges empty and everything else null writes [1, base
             * amount, base code, 1, 0, 0, 0, 0, 0, 0]. The surcharge flag and count are both
             * present even for an empty list.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (base == null) { 0 } else { 1 })
                base?.writeToParcel(parcel, flags)
                parcel.writeInt(if (surcharges == null) { 0 } else { 1 })
                if (surcharges != null) {
                    parcel.writeInt(surcharges!!.size)
                    surcharges.forEach { it.writeToParcel(parcel, flags) }
                }
                parcel.writeInt(if (taxes == null) { 0 } else { 1 })
                if (taxes != null) {
                    parcel.writeInt(taxes.size)
                    taxes.forEach { it.writeToParcel(parcel, flags) }
                }
                parcel.writeInt(if (total == null) { 0 } else { 1 })
                total?.writeToParcel(parcel, flags)
                parcel.writeInt(if (totalFees == null) { 0 } else { 1 })
                totalFees?.writeToParcel(parcel, flags)
                parcel.writeInt(if (totalSurcharges == null) { 0 } else { 1 })
                totalSurcharges?.writeToParcel(parcel, flags)
                parcel.writeInt(if (totalTaxes == null) { 0 } else { 1 })
                totalTaxes?.writeToParcel(parcel, flags)
            }
        }
        override fun describeContents(): Int { return 0 }
        /**
         * The write order here is what Traveler.createFromParcel reads: optional objects as flag
         * plus body, strings direct, promotionMail as a two-int boolean, and type last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (frequentFlyer == null) { 0 } else { 1 })
            frequentFlyer?.writeToParcel(parcel, flags)
            parcel.writeString(accompanyingTravelerId)
            parcel.writeString(dateOfBirth)
            parcel.writeInt(if (document == null) { 0 } else { 1 })
            document?.writeToParcel(parcel, flags)
            parcel.writeString(email)
            parcel.writeString(id)
            parcel.writeInt(if (name == null) { 0 } else { 1 })
            name?.writeToParcel(parcel, flags)
            parcel.writeInt(if (milesConversion == null) { 0 } else { 1 })
            milesConversion?.writeToParcel(parcel, flags)
            parcel.writeInt(if (prices == null) { 0 } else { 1 })
            prices?.writeToParcel(parcel, flags)
            // The second int is written only when a value is present, matching the reader's nested
            // readInt.
            if (promotionMail == null) { parcel.writeInt(0) } else {
                parcel.writeInt(1)
                parcel.writeInt(if (promotionMail!!) 1 else 0)
            }
            parcel.writeString(type)
        }
    }

    override fun describeContents(): Int { return 0 }
    /**
     * Writes _travelers rather than travelers, so the parcel keeps the received order and the sort
     * is redone on reading. The flags value is passed unchanged to every nested writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (contact == null) { 0 } else { 1 })
        contact?.writeToParcel(parcel, flags)
        flightInformation.writeToParcel(parcel, flags)
        parcel.writeString(id)
        // isAmericaLine uses the same two-int boolean form the creator expects: [0] for null,
        // otherwise 1 followed by 1 or 0.
        if (isAmericaLine == null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAmericaLine!!) 1 else 0)
        }
        totalPrices.writeToParcel(parcel, flags)
        // The flag goes first even for an empty list, so [1, 0] and [0] come back as an empty list
        // and as null.
        parcel.writeInt(if (availablePaymentMethods == null) { 0 } else { 1 })
        if (availablePaymentMethods != null) {
            parcel.writeInt(availablePaymentMethods.size)
            // Each PaymentMethod writes its own body, and the reader calls PaymentMethod.CREATOR
            // for the same number of elements.
            availablePaymentMethods.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (milesConversion == null) { 0 } else { 1 })
        milesConversion?.writeToParcel(parcel, flags)
        // A null _travelers writes [0] and reads back as null, which leaves travelers empty; an
        // empty list writes [1, 0].
        parcel.writeInt(if (_travelers == null) { 0 } else { 1 })
        if (_travelers != null) {
            parcel.writeInt(_travelers.size)
            _travelers.forEach { it.writeToParcel(parcel, flags) }
        }
        if (isCoBrandedBooking == null) { parcel.writeInt(0) } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCoBrandedBooking!!) 1 else 0)
        }
        // baggagePolicies goes last, so BaggagePolicies.createFromParcel is the final read in the
        // creator.
        parcel.writeInt(if (baggagePolicies == null) { 0 } else { 1 })
        baggagePolicies?.writeToParcel(parcel, flags)
    }
}
