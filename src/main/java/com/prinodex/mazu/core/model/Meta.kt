/*
 * Holds flight reference data (aircraft, airlines, airports, baggage policies, cabins, currencies,
 * fare products, emissions, seat types) as nested data classes grouped under one object. Every
 * class is marked for Moshi's generated JSON adapters and for Parcelize, so one instance can be
 * parsed from a response and then passed between Android components in a Bundle. Most fields are
 * nullable and default to empty strings or empty nested objects. Those defaults apply when a key
 * is absent, but an explicit JSON null still yields null. FlightExperiences alone derives extra
 * display text from its parsed fields.
 */
package com.prinodex.mazu.core.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

object Meta {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Aircraft(
        val aircraft: String?= "",
        val code: String?= ""
    ):Parcelable {

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Equipment(
            val cabin: String? = null,
            val equipments: List<String>? = null
        ) : Parcelable
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Airline(
        val code: String? = "",
        val name: String?= ""
    ):Parcelable

    /**
     * The city defaults to a City with empty code and name, so reading city fields needs no null
     * check unless the JSON sends city as null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Airport(
        val city: City?= City(),
        val code: String? = "",
        val name: String?= ""
    ):Parcelable{

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class City(
            val code: String? = "",
            val name: String?= ""
        ):Parcelable
    }

    /**
     * Unlike most classes here, no field has a default, so each value comes only from the JSON or
     * the parcel.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BaggagePolice(
        val details: Details?,
        val id: String?,
        val marketingAirlineCode: String?,
        val type: String?
    ):Parcelable{

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Details(
            val characteristics: List<Characteristic>?,
            val quantity: Int?,
            val type: String?
        ):Parcelable

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Characteristic(
            val description: String?,
            val policyDetails: List<PolicyDetail>?
        ):Parcelable


        @Parcelize
        @JsonClass(generateAdapter = true)
        data class PolicyDetail(
            val qualifier: String?,
            val type: String?,
            val unit: String?,
            val value: String?
        ):Parcelable
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Cabin(
        val code: String? = "",
        val name: String? = ""
    ):Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CreditCardVendor(
        val code: String?,
        val name: String?
    ):Parcelable

    /**
     * Both fields are non-null, so Moshi rejects an explicit null for either; a missing key falls
     * back to an empty code and zero decimal places.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Currency(
        val code: String = "",
        val decimalPlaces: Int = 0
    ):Parcelable

    /**
     * Nested rule, experience and Obtenix objects default to instances with empty strings, giving
     * callers a non-null chain when the keys are missing.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FareProduct(
        val cabin: String? = "",
        val obtenix: Obtenix?= Obtenix(),
        val fareFamilyCode: String? = "",
        val fareRules: FareRules? = FareRules(),
        val flightExperiences: FlightExperiences?= FlightExperiences(),
        val name: String? = ""
    ):Parcelable{

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Obtenix(
            val mileageAccumulate: String? = "",
            val talvoNia: String? = ""
        ):Parcelable

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class FareRules(
            val noShowFee: String? = "",
            val refundFee: String? = "",
            val reissueFee: String? = "",
            val validity: String? = ""
        ):Parcelable

        /**
         * JSON keys map to the underscore properties, which are the only ones Parcelize writes;
         * the cleaned properties below are rebuilt from them whenever an instance is constructed,
         * including after unparcelling.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class FlightExperiences(
            @Json(name = "carryOnBaggage")
            val _carryOnBaggage: String? = "",
            @Json(name = "checkedBaggage")
            val _checkedBaggage: String? = "",
            @Json(name = "internet")
            val _internet: String? = "",
            @Json(name = "meal")
            val _meal: String? = "",
            @Json(name = "seatSelection")
            val _seatSelection: String? = ""
        ):Parcelable{
            /**
             * Marked IgnoredOnParcel because it is computed from a constructor value rather than
             * stored, and is never null since handleNewLine maps null to an empty string.
             */
            @IgnoredOnParcel
            val carryOnBaggage = handleNewLine(_carryOnBaggage)
            @IgnoredOnParcel
            val checkedBaggage = handleNewLine(_checkedBaggage)
            @IgnoredOnParcel
            val seatSelection = handleNewLine(_seatSelection)
            @IgnoredOnParcel
            val internet = handleNewLine(_internet)
            @IgnoredOnParcel
            val meal = handleNewLine(_meal)

            // Turns "<br>" tags and literal "\n" sequences into real line breaks
            private fun handleNewLine(input: String?):String{
                // Example: "Free<br>Paid" becomes "Free", newline, "Paid"; the two characters
                // backslash and n also become one newline; null becomes "".
                return (input?:"").replace("<br>", "\n").replace("\\n", "\n")
            }
        }
    }

    /**
     * Emissions default to null, unlike the empty-object defaults used by FareProduct.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FlightCarbonEmissions(
        val id: String? = null,
        val emissionsGramsPerPax: EmissionGramsPerPax?= null
    ):Parcelable{

        /**
         * Per-passenger grams for each cabin, each defaulting to 0 when its key is absent.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class EmissionGramsPerPax(
            val first: Int? = 0,
            val business: Int? = 0,
            val premiumEconomy: Int? = 0,
            val economy: Int? = 0
        ):Parcelable

    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RedemptionBookingClass(
        val code: String? = "",
        val name: String? = ""
    ):Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SeatType(
        val code: String?,
        val description: String?,
        val name: String?
    ):Parcelable

}
