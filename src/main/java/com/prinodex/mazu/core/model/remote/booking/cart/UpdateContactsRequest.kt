/*
 * Holds a JSON request body with a required email and notifications list, plus optional business,
 * home and phone numbers and a traveler id. Moshi generates an adapter for the outer class and for
 * each nested type.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateContactsRequest(
    val business: Business?,
    val email: String,
    val home: Home?,
    val notifications: List<Notification>,
    val phone: Phone?,
    val travelerId: String?
) {
    @JsonClass(generateAdapter = true)
    data class Business(
        val areaCode: String,
        val countryCode: String,
        val ext: String,
        val number: String
    )

    @JsonClass(generateAdapter = true)
    data class Home(
        val areaCode: String,
        val countryCode: String,
        val number: String
    )

    /**
     * Notification reuses the nested Phone type, whose fields are both nullable.
     */
    @JsonClass(generateAdapter = true)
    data class Notification(
        val email: String?,
        val phone: Phone?,
        val travelerId: String?
    )

    @JsonClass(generateAdapter = true)
    data class Phone(
        val countryCode: String?,
        val number: String?
    )
}
