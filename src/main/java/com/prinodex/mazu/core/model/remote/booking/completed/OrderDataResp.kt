/*
 * Holds the response for a completed booking order, parsed by Moshi adapters generated for each
 * class, with the JSON key "id" read into pnr. The flight tree from FlightInformation down to
 * Arrival and Departure is Parcelable, so it can be passed through Android bundles. Contact,
 * travelers, transactions and prices are plain JSON models. contacterName links Contact to
 * Traveler by matching contact.travelerId against each traveler's id. Flight also implements
 * FlightInterface, so code written against that interface can use it.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface
import com.prinodex.mazu.core.model.remote.booking.selectflights.Corporate
import com.prinodex.mazu.core.model.remote.common.BaggagePolicies
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class OrderDataResp(
    val flightInformation: FlightInformation,
    val baggagePolicies: BaggagePolicies?,
    val contact: Contact?,
    @Json(name = "id")
    val pnr: String,
    val transactions: List<Transaction>?,
    val travelers: List<Traveler>?,
    val totalPrices: TotalPrices?,
) {
    /**
     * This property has no backing field and is not a constructor parameter, so it is not read
     * from JSON and is recomputed on every access. If travelerId is "2" and the travelers have ids
     * "1" and "2", the second traveler's name is returned. find takes the first match, so with
     * duplicate ids the earlier traveler wins. When contact or its travelerId is null, the
     * comparison is against null, so a traveler whose id is also null would match. If there are no
     * travelers or no match, the result is null.
     */
    val contacterName: Name?
        get() {
        val contacter = travelers?.find { it.id == contact?.travelerId }
        return contacter?.passengerName
    }

    @JsonClass(generateAdapter = true)
    data class Contact(
        val business: Business?,
        val email: String?,
        val home: Home?,
        val phone: Phone?,
        val travelerId: String?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Business(
            val areaCode: String?,
            val countryCode: String?,
            val ext: String?,
            val number: String?
        )

        @JsonClass(generateAdapter = true)
        data class Home(
            val areaCode: String?,
            val countryCode: String?,
            val number: String?
        )

        @JsonClass(generateAdapter = true)
        data class Phone(
            val countryCode: String?,
            val number: String?
        )
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FlightInformation(
        val bounds: List<Bound>,
    ) : Parcelable {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Bound(
            @Json(name = "flights")
            val _flights: List<Flight>,
        ) : Parcelable {
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class Flight(
                val arrival: Arrival,
                val departure: Departure,
                val id: String,
                override val marketingAirlineCode: String,
                override val marketingFlightNumber: String,
                override val operatingAirlineCode: String?,
                override val operatingAirlineFlightNumber: String?,
                override val operatingAirlineName: String?,
                val cabin: String?,
                val bookingClass: String?,
                val isPendingApproval: Boolean?, /* 確認中 */
            ) : Parcelable, FlightInterface {
                @Parcelize
                @JsonClass(generateAdapter = true)
                data class Arrival(
                    val dateTime: String,
                    val airport: String,
                    val terminal: String?
                ) : Parcelable

                @Parcelize
                @JsonClass(generateAdapter = true)
                data class Departure(
                    val dateTime: String,
                    val airport: String,
                    val terminal: String?
                ) : Parcelable
            }
        }
    }

    /**
     * Name is open with open properties so PassengerName can subclass it. This lets contacterName
     * expose a traveler's name as the base type.
     */
    @JsonClass(generateAdapter = true)
    open class Name(
        open val firstName: String?,
        open val lastName: String?,
        open val title: String?
    )

    @JsonClass(generateAdapter = true)
    data class Traveler(
        val accompanyingTravelerId: String?,
        val frequentFlyer: FrequentFlyer?,
        val dateOfBirth: String?,
        val email: String?,
        val id: String?,
        @Json(name = "name")
        val passengerName: PassengerName?,
        val type: String?,
    ) {
        @JsonClass(generateAdapter = true)
        data class FrequentFlyer(
            val companyCode: String?,
            val cardNumber: String?
        )

        @JsonClass(generateAdapter = true)
        data class PassengerName(
            override val firstName: String?,
            override val lastName: String?,
            override val title: String?
        ) : Name(firstName, lastName, title)
    }

    @JsonClass(generateAdapter = true)
    data class Transaction(
        val cardNumber: String?,
        val holderName: String?,
        val paymentType: String?,
        val total: Total?,
        val vendorCode: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class Total(
            val amount: Double?,
            val currencyCode: String?
        )
    }

    @JsonClass(generateAdapter = true)
    data class TotalPrices(
        val total: Total?,
        val corporate: Corporate? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Total(
            val amount: Double?,
            val currencyCode: String?
        )
    }
}
