/*
 * Models the cart returned by the booking API as Moshi-decoded data classes that are also
 * Parcelable, so one instance can be parsed from JSON and then passed between Android components.
 * GetCartResp is the root, and the contact, flight bounds and segments, cart-wide totals and
 * per-traveler price breakdowns are nested types under it. Nothing here computes or validates
 * values except the sorted traveler list, which is rebuilt from the raw list whenever a
 * GetCartResp is constructed. Defaults apply only when a JSON key is absent, and an explicit null
 * lands in a nullable field as null.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface
import com.prinodex.mazu.core.model.remote.booking.selectflights.Corporate
import com.prinodex.mazu.core.model.remote.booking.selectflights.Discount
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp
import com.prinodex.mazu.core.model.remote.common.BaggagePolicies
import com.prinodex.mazu.core.model.remote.common.PaymentMethod
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Root of the cart. travelers is declared in the body, so equals, hashCode, toString and copy
 * leave it out, and copy sorts again from _travelers. The sort compares id strings, so ids "10"
 * and "2" come out with "10" first. The requireApis key is read into isAmericaLine.
 * baggagePolicies has no default, so code that builds one must pass it, while JSON without that
 * key gives null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCartResp(
    val contact: Contact? = Contact(),
    val flightInformation: FlightInformation = FlightInformation(),
    val id: String = "",
    @Json(name = "requireApis") val isAmericaLine: Boolean? = false,
    val totalPrices: TotalPrices = TotalPrices(),
    val availablePaymentMethods: List<PaymentMethod>? = listOf(),
    @Json(name = "travelers") val _travelers: List<Traveler>? = listOf(),
    val isCoBrandedBooking: Boolean? = false,
    val baggagePolicies: BaggagePolicies?,
) : Parcelable {
    // Travelers from the response in sorted order; a missing list becomes empty.
    @IgnoredOnParcel
    val travelers: List<Traveler> = (_travelers ?: listOf()).sortedBy { it.id }

    /**
     * Contact details for the booking, with every part defaulting to an empty value. Readers get
     * blanks when a key is missing but still need null checks for explicit nulls. Nothing here
     * links travelerId to a Traveler.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Contact(
        val business: Business? = Business(),
        val email: String? = "",
        val home: Home? = Home(),
        val otherContacter: OtherContacter? = OtherContacter(),
        val phone: Phone? = Phone(),
        val travelerId: String? = ""
    ) : Parcelable {
        /**
         * Business phone split into parts; only this type has an ext field.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Business(
            val areaCode: String? = "",
            val countryCode: String? = "",
            val ext: String? = "",
            val number: String? = ""
        ) : Parcelable

        /**
         * Home phone with the same parts as Business minus ext.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Home(
            val areaCode: String? = "",
            val countryCode: String? = "",
            val number: String? = ""
        ) : Parcelable

        /**
         * First and last name held with the contact, both blank by default.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class OtherContacter(
            val firstName: String? = "",
            val lastName: String? = ""
        ) : Parcelable

        /**
         * Phone with a country code and number but no area code.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Phone(
            val countryCode: String? = "",
            val number: String? = ""
        ) : Parcelable
    }

    /**
     * Itinerary as an ordered list of bounds. An absent key gives no bounds, but an explicit null
     * fails decoding because the list is non-nullable.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FlightInformation(
        val bounds: List<Bound> = listOf()
    ) : Parcelable {
        /**
         * One bound holding its flight segments in list order. isDirect is read from the response
         * and is not derived from the number of flights.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Bound(
            val flights: List<Flight> = listOf(),
            val isDirect: Boolean? = false
        ) : Parcelable {
            /**
             * One flight segment. The five override properties satisfy FlightInterface, so code
             * written against that interface accepts these segments. fareProduct and
             * isPendingApproval have no default, so callers building one must pass them, while
             * JSON without those keys yields null.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class Flight(
                val aircraftCode: String = "",
                val arrival: Arrival = Arrival(),
                val bookingClass: String = "",
                val cabin: String = "",
                val departure: Departure = Departure(),
                val duration: Int = 0,
                val fareFamilyCode: String? = "",
                val fareProduct: MultiCitySearchFlightResp.AirOffer.FareProduct?,
                val id: String = "",
                override val marketingAirlineCode: String? = "",
                override val marketingFlightNumber: String? = "",
                override val operatingAirlineCode: String? = "",
                override val operatingAirlineFlightNumber: String? = "",
                override val operatingAirlineName: String? = "",
                val isPendingApproval: Boolean?
            ) : Parcelable, FlightInterface {
                /**
                 * Arrival point. dateTime stays a raw string, so any parsing is left to the
                 * reader.
                 */
                @Parcelize
                @JsonClass(generateAdapter = true)
                data class Arrival(
                    val airport: String = "",
                    val dateTime: String = "",
                    val terminal: String? = ""
                ) : Parcelable

                /**
                 * Departure point with the same shape as Arrival, but it is a separate type, so
                 * the two cannot be swapped.
                 */
                @Parcelize
                @JsonClass(generateAdapter = true)
                data class Departure(
                    val airport: String = "",
                    val dateTime: String = "",
                    val terminal: String? = ""
                ) : Parcelable
            }
        }
    }

    /**
     * Cart-wide totals, each a separate amount and currency pair. Nothing checks them against each
     * other or against the per-traveler prices. discount and corporate default to null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TotalPrices(
        val base: Base = Base(),
        val total: Total = Total(),
        val totalFees: TotalFees = TotalFees(),
        val totalSurcharges: TotalSurcharges = TotalSurcharges(),
        val totalTaxes: TotalTaxes = TotalTaxes(),
        val discount: Discount? = null,
        val corporate: Corporate? = null
    ) : Parcelable {
        /**
         * Base fare. amount is a Double and currencyCode is blank by default.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Base(
            val amount: Double = 0.0,
            val currencyCode: String = ""
        ) : Parcelable

        /**
         * Grand total, 0.0 when the key is absent.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Total(
            val amount: Double = 0.0,
            val currencyCode: String = ""
        ) : Parcelable

        /**
         * Summed fees for the whole cart.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class TotalFees(
            val amount: Double = 0.0,
            val currencyCode: String = ""
        ) : Parcelable

        /**
         * Summed surcharges for the whole cart.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class TotalSurcharges(
            val amount: Double = 0.0,
            val currencyCode: String = ""
        ) : Parcelable

        /**
         * Summed taxes for the whole cart.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class TotalTaxes(
            val amount: Double = 0.0,
            val currencyCode: String = ""
        ) : Parcelable
    }

    /**
     * One passenger. frequentFlyer defaults to null, while most other nested objects default to
     * empty instances, so it needs a null check even when the key is simply missing. id is the key
     * that GetCartResp sorts travelers by.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Traveler(
        val frequentFlyer: FrequentFlyer? = null,
        val accompanyingTravelerId: String? = "",
        val dateOfBirth: String? = "",
        val document: Document? = Document(),
        val email: String? = "",
        val id: String = "",
        val name: Name? = Name(),
        val prices: Prices = Prices(),
        val promotionMail: Boolean? = false,
        val type: String = ""
    ) : Parcelable {
        /**
         * Travel document whose fields, including expiryDate, are all nullable strings.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Document(
            val expiryDate: String? = "",
            val issuanceLocation: String? = "",
            val nationalityCode: String? = "",
            val number: String? = "",
            val type: String? = ""
        ) : Parcelable

        /**
         * Frequent flyer card; both fields default to null rather than blank.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class FrequentFlyer(
            val companyCode: String? = null,
            val cardNumber: String? = null
        ) : Parcelable

        /**
         * Traveler's name parts, all blank by default.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Name(
            val firstName: String? = "",
            val lastName: String? = "",
            val title: String? = ""
        ) : Parcelable

        /**
         * Per-traveler price breakdown. Unlike TotalPrices, it lists itemized surcharges and taxes
         * next to their totals and has no corporate field. Its nested types mirror those of
         * TotalPrices but are distinct classes, so values need mapping to move between them.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Prices(
            val base: Base = Base(),
            val surcharges: List<Surcharge> = listOf(),
            val taxes: List<Tax> = listOf(),
            val total: Total = Total(),
            val totalFees: TotalFees = TotalFees(),
            val totalSurcharges: TotalSurcharges = TotalSurcharges(),
            val totalTaxes: TotalTaxes = TotalTaxes(),
            val discount: Discount? = null
        ) : Parcelable {
            /**
             * This traveler's base fare.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class Base(
                val amount: Double = 0.0,
                val currencyCode: String = ""
            ) : Parcelable

            /**
             * One itemized surcharge, named by its code.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class Surcharge(
                val amount: Double = 0.0,
                val code: String = "",
                val currencyCode: String = ""
            ) : Parcelable

            /**
             * One itemized tax, named by its code.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class Tax(
                val amount: Double = 0.0,
                val code: String = "",
                val currencyCode: String = ""
            ) : Parcelable

            /**
             * This traveler's total amount.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class Total(
                val amount: Double = 0.0,
                val currencyCode: String = ""
            ) : Parcelable

            /**
             * This traveler's summed fees.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class TotalFees(
                val amount: Double = 0.0,
                val currencyCode: String = ""
            ) : Parcelable

            /**
             * This traveler's summed surcharges, separate from the itemized list.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class TotalSurcharges(
                val amount: Double = 0.0,
                val currencyCode: String = ""
            ) : Parcelable

            /**
             * This traveler's summed taxes, separate from the itemized list.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class TotalTaxes(
                val amount: Double = 0.0,
                val currencyCode: String = ""
            ) : Parcelable
        }
    }
}
