/*
 * Holds the body of a flight search request, and Moshi generates JSON adapters for it and its four
 * nested types from the annotations. Only cabin, itineraries and travelers lack defaults, so the
 * generated reader fails when any of them is missing.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFlightRequest(

    val cabin: String,

    val goFareFamilyCode: String? = null,

    val goInformation: GoInformation? = null,

    val itineraries: List<Itinerary>,

    val travelers: Travelers,

    val promotion: Promotion? = null,

    val corporateCode: String? = null,

    ) {

    @JsonClass(generateAdapter = true)
    data class Promotion(

        val code: String,

        )

    @JsonClass(generateAdapter = true)
    data class Itinerary(

        val departure: String,

        val arrival: String,

        val departureDate: String,

        )

    /**
     * Holds passenger counts per type, taken as given with no range check here.
     */
    @JsonClass(generateAdapter = true)
    data class Travelers(

        val adt: Int,

        val chd: Int,

        val inf: Int,

        )

    @JsonClass(generateAdapter = true)
    data class GoInformation(

        val fareFamilyCode: String,

        val flightIds: List<String>,

        )

}
