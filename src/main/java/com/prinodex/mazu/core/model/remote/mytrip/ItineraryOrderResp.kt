/*
 * Models an itinerary order as nested immutable data classes that Moshi reads from JSON. They are
 * also Parcelable, so a whole order can pass between screens in a Bundle. The root holds check-in
 * state, APIS flags, the contact, the travelers and the flight information, where flights are
 * grouped into bounds. Per-traveler lists carry flightId or flightIds strings, which the Traveler
 * lookups match against. Nullable lists are exposed through non-null views such as travelers and
 * jxFlightIds, which turn a missing list into an empty one.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface
import kotlinx.parcelize.Parcelize

/**
 * The getters travelers and jxFlightIds have no backing field, so neither the JSON nor the parcel
 * carries them. They are recomputed on every read.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ItineraryOrderResp(
    val checkIn: ItineraryOrderResp.CheckIn?,
    val channel: String?,
    val currentCurrencyCode: String?,
    val apisRequirement: ItineraryOrderResp.ApisRequirement?,
    val flightInformation: ItineraryOrderResp.FlightInformation?,
    val id: String?,
    @Json(name = "travelers") val _travelers: List<ItineraryOrderResp.Traveler>?,
    val contact: ItineraryOrderResp.Contact?,
    val specialKeywords: List<ItineraryOrderResp.SpecialKeyword>? = null,
    val creationDateTime: String?,
) : Parcelable {
    /**
     * The JSON key travelers fills _travelers. A missing or null list reads here as an empty list.
     */
    val travelers: List<Traveler>
        get() = _travelers.orEmpty()

    /**
     * Ids of the JX flights of every bound, in bound order.
     */
    val jxFlightIds: List<String>
        get() = flightInformation?.bounds.orEmpty().flatMap(JXFlightsOfBound).filter(JXFlightCheck).map(JXFlightId)

    /**
     * ItineraryOrderResp_SpecialKeywordJsonAdapter reads and writes this type. specialKeywords on
     * the root falls back to null when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class SpecialKeyword(
        val keyword: String?,
        val flightIds: List<String>?,
    ) : Parcelable

    /**
     * The uppercase JSON keys DOCS and DOCA map to docs and doca, and either flag may be null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ApisRequirement(
        @Json(name = "DOCS") val docs: Boolean?,
        @Json(name = "DOCA") val doca: Boolean?,
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CheckIn(
        val checkInStatus: String?,
    ) : Parcelable

    /**
     * The JSON key otherContacter maps to otherContact, so renaming the property leaves the wire
     * name unchanged.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Contact(
        val email: String?,
        @Json(name = "otherContacter") val otherContact: ItineraryOrderResp.Contact.OtherContact?,
        val travelerId: String?,
    ) : Parcelable {
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class OtherContact(
            val lastName: String?,
            val firstName: String?,
        ) : Parcelable

    }

    /**
     * jxFlightIds treats a null bounds list as no bounds.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class FlightInformation(
        val bounds: List<ItineraryOrderResp.FlightInformation.Bound>?,
    ) : Parcelable {
        /**
         * The JSON key flights fills _flights, and getFlights in BoundFlights.kt returns it, or an
         * empty list when it is null.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Bound(
            @Json(name = "flights") val _flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>?,
        ) : Parcelable {
            /**
             * Implements FlightInterface through the five override fields, so a flight can go
             * wherever that interface is taken.
             */
            @JsonClass(generateAdapter = true)
            @Parcelize
            data class Flight(
                val aircraftCode: String?,
                val arrival: ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival?,
                val bookingClass: String?,
                val cabin: String?,
                val departed: Boolean?,
                val departure: ItineraryOrderResp.FlightInformation.Bound.Flight.Departure?,
                val duration: Int?,
                val fareClass: String?,
                val fareFamilyCode: String?,
                val id: String?,
                override val marketingAirlineCode: String?,
                override val marketingFlightNumber: String?,
                override val operatingAirlineCode: String?,
                override val operatingAirlineFlightNumber: String?,
                override val operatingAirlineName: String?,
                val statusCode: String?,
                val isPendingApproval: Boolean?,
            ) : Parcelable, FlightInterface {
                /**
                 * Arrival and Departure share one shape but are distinct types. dateTime stays the
                 * raw string, for callers to parse.
                 */
                @JsonClass(generateAdapter = true)
                @Parcelize
                data class Arrival(
                    val dateTime: String?,
                    val airport: String?,
                    val terminal: String?,
                ) : Parcelable

                @JsonClass(generateAdapter = true)
                @Parcelize
                data class Departure(
                    val dateTime: String?,
                    val airport: String?,
                    val terminal: String?,
                ) : Parcelable

            }

        }

    }

    /**
     * The three lookups return the first match in list order, so a later entry for the same flight
     * is never seen, and they return null when the list is null. The == true test skips requests
     * whose flightIds is null. getComsileIdByFlightId also needs companyCode to equal "JX"
     * exactly, and the card number it returns may itself be null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Traveler(
        val accompanyingTravelerId: String?,
        val baggage: List<ItineraryOrderResp.Traveler.Baggage>?,
        val frequentFlyers: List<ItineraryOrderResp.Traveler.FrequentFlyer>?,
        val dateOfBirth: String?,
        val email: String?,
        val id: String?,
        val internet: List<ItineraryOrderResp.Traveler.Internet>?,
        val meals: List<ItineraryOrderResp.Traveler.Meal>?,
        val name: ItineraryOrderResp.Traveler.Name?,
        val prices: ItineraryOrderResp.Traveler.Prices?,
        val promotionMail: Boolean?,
        val seats: List<ItineraryOrderResp.Traveler.Seat>?,
        val specialAssistance: List<ItineraryOrderResp.Traveler.SpecialAssistance>?,
        val specialServiceRequests: List<ItineraryOrderResp.Traveler.SpecialServiceRequests>?,
        val travelDocuments: List<ItineraryOrderResp.Traveler.TravelDocument>?,
        val type: String?,
        val hasInvalidSsrForSeat: List<ItineraryOrderResp.Traveler.HasInvalidSsrForSeat>?,
        val freeCarryOnBaggage: List<ItineraryOrderResp.Traveler.FreeCarryOnBaggage>?,
        val freeCheckedBaggage: List<ItineraryOrderResp.Traveler.FreeCheckedBaggage>?,
    ) : Parcelable {
        /** The traveler's frequent-flyer record for a flight; null when there is none. */
        fun getFrequentFlyerByFlightId(flightId: String): FrequentFlyer? =
            frequentFlyers?.firstOrNull { it.flightId == flightId }

        /** The first special service request that lists the flight; null when there is none. */
        fun getServiceRequestByFlightId(flightId: String): SpecialServiceRequests? =
            specialServiceRequests?.firstOrNull { it.flightIds?.contains(flightId) == true }

        /**
         * The traveler's JX (Obtenix) card number on that flight, or null.
         */
        fun getComsileIdByFlightId(flightId: String): String? =
            frequentFlyers?.firstOrNull { it.flightId == flightId && it.companyCode == "JX" }?.cardNumber

        /**
         * price and value are non-null and have no default, so a JSON null or a missing key makes
         * the adapter throw and fails the whole order. flightIds may hold null ids.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Baggage(
            val code: String?,
            val documentId: String?,
            val flightIds: List<String?>?,
            val id: String?,
            val price: ItineraryOrderResp.Traveler.Price,
            val value: String,
            val isPaid: Boolean?,
        ) : Parcelable

        /**
         * One entry per flight inside TravelDocument.couponStatus; every field, including
         * canOnlineCheckIn, may be null.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class CouponStatus(
            val flightId: String?,
            val status: String?,
            val canOnlineCheckIn: Boolean?,
        ) : Parcelable

        /**
         * Has the same fields as FreeCheckedBaggage but is a separate type, so the two allowance
         * lists can't be swapped.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class FreeCarryOnBaggage(
            val flightId: String?,
            val quantity: Int?,
            val type: String?,
            val unit: String?,
        ) : Parcelable

        @JsonClass(generateAdapter = true)
        @Parcelize
        data class FreeCheckedBaggage(
            val flightId: String?,
            val quantity: Int?,
            val type: String?,
            val unit: String?,
        ) : Parcelable

        /**
         * Matched on flightId by getFrequentFlyerByFlightId and getComsileIdByFlightId.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class FrequentFlyer(
            val companyCode: String?,
            val cardNumber: String?,
            val flightId: String?,
        ) : Parcelable

        @JsonClass(generateAdapter = true)
        @Parcelize
        data class HasInvalidSsrForSeat(
            val flightId: String?,
            val status: Boolean?,
        ) : Parcelable

        /**
         * As in Baggage, price and value are required. Unlike Baggage, flightIds holds non-null
         * strings.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Internet(
            val documentId: String?,
            val flightIds: List<String>?,
            val id: String?,
            val price: ItineraryOrderResp.Traveler.Price,
            val value: String,
            val isPaid: Boolean?,
        ) : Parcelable

        /**
         * The JSON keys code and id map to ssrCode and serviceId.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Meal(
            @Json(name = "code") val ssrCode: String?,
            val status: String?,
            val flightId: String?,
            @Json(name = "id") val serviceId: String?,
            val selections: List<ItineraryOrderResp.Traveler.Meal.Selection>?,
            val value: String?,
            val statusCode: String?,
        ) : Parcelable {
            /**
             * Every level down to Food sits in a nullable list, so walking from a selection to its
             * foods needs a null check at each step.
             */
            @JsonClass(generateAdapter = true)
            @Parcelize
            data class Selection(
                val mealType: String?,
                val menu: ItineraryOrderResp.Traveler.Meal.Selection.Menu?,
                val supplySeq: Int?,
                val tagName: String?,
            ) : Parcelable {
                @JsonClass(generateAdapter = true)
                @Parcelize
                data class Menu(
                    val meals: List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal>?,
                ) : Parcelable {
                    @JsonClass(generateAdapter = true)
                    @Parcelize
                    data class MenuMeal(
                        val detail: List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail>?,
                        val name: String?,
                        val station: String?,
                    ) : Parcelable {
                        @JsonClass(generateAdapter = true)
                        @Parcelize
                        data class Detail(
                            val foods: List<ItineraryOrderResp.Traveler.Meal.Selection.Menu.MenuMeal.Detail.Food>?,
                        ) : Parcelable {
                            @JsonClass(generateAdapter = true)
                            @Parcelize
                            data class Food(
                                val freetextCode: String?,
                                val name: String?,
                            ) : Parcelable

                        }

                    }

                }

            }

        }

        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Name(
            val firstName: String?,
            val lastName: String?,
            val title: String?,
        ) : Parcelable

        /**
         * Both fields are required, so a null or missing amount fails the read. Baggage, Internet
         * and Seat use this type for their price.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Price(
            val amount: Double,
            val currencyCode: String,
        ) : Parcelable

        /**
         * All seven components are required and have no default, so a Prices object that lacks any
         * of them fails the read. An empty surcharges or taxes array is still accepted, and
         * Traveler.prices itself may be null.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Prices(
            val base: ItineraryOrderResp.Traveler.Prices.Base,
            val surcharges: List<ItineraryOrderResp.Traveler.Prices.Surcharge>,
            val taxes: List<ItineraryOrderResp.Traveler.Prices.Taxe>,
            val total: ItineraryOrderResp.Traveler.Prices.Total,
            val totalFees: ItineraryOrderResp.Traveler.Prices.TotalFees,
            val totalSurcharges: ItineraryOrderResp.Traveler.Prices.TotalSurcharges,
            val totalTaxes: ItineraryOrderResp.Traveler.Prices.TotalTaxes,
        ) : Parcelable {
            /**
             * Base, Total, TotalFees, TotalSurcharges and TotalTaxes share Price's shape but are
             * distinct types.
             */
            @JsonClass(generateAdapter = true)
            @Parcelize
            data class Base(
                val amount: Double,
                val currencyCode: String,
            ) : Parcelable

            /**
             * Surcharge and Taxe add a required code to the amount.
             */
            @JsonClass(generateAdapter = true)
            @Parcelize
            data class Surcharge(
                val amount: Double,
                val code: String,
                val currencyCode: String,
            ) : Parcelable

            @JsonClass(generateAdapter = true)
            @Parcelize
            data class Taxe(
                val amount: Double,
                val code: String,
                val currencyCode: String,
            ) : Parcelable

            @JsonClass(generateAdapter = true)
            @Parcelize
            data class Total(
                val amount: Double,
                val currencyCode: String,
            ) : Parcelable

            @JsonClass(generateAdapter = true)
            @Parcelize
            data class TotalFees(
                val amount: Double,
                val currencyCode: String,
            ) : Parcelable

            @JsonClass(generateAdapter = true)
            @Parcelize
            data class TotalSurcharges(
                val amount: Double,
                val currencyCode: String,
            ) : Parcelable

            @JsonClass(generateAdapter = true)
            @Parcelize
            data class TotalTaxes(
                val amount: Double,
                val currencyCode: String,
            ) : Parcelable

        }

        /**
         * Unlike Baggage and Internet, price may be null here, so a seat without a price still
         * reads.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Seat(
            val documentId: String?,
            val flightId: String?,
            val id: String?,
            val price: ItineraryOrderResp.Traveler.Price?,
            val seatNo: String?,
            val status: String?,
            val isPaid: Boolean?,
        ) : Parcelable

        @JsonClass(generateAdapter = true)
        @Parcelize
        data class SpecialAssistance(
            val code: String?,
            val flightIds: List<String>?,
            val type: String?,
        ) : Parcelable

        /**
         * Every field defaults to null, so an empty JSON object gives a request that
         * getServiceRequestByFlightId never matches.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class SpecialServiceRequests(
            val airlineCode: String? = null,
            val code: String? = null,
            val flightIds: List<String>? = null,
        ) : Parcelable

        @JsonClass(generateAdapter = true)
        @Parcelize
        data class TravelDocument(
            val flightIds: List<String>?,
            val couponStatus: List<ItineraryOrderResp.Traveler.CouponStatus>?,
            val ticketNumbers: List<String>?,
            val id: String?,
            val type: String?,
        ) : Parcelable {
            /**
             * Exact, case-sensitive match on "ticket"; a null type or any other value gives false.
             */
            val isETicketType: Boolean get() = type == "ticket"
        }

    }

}
