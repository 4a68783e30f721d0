/*
 * Holds the body of a request that updates contact details: a required email and notification
 * list, plus an optional business number, home number, phone and traveler id. Each class carries
 * @JsonClass(generateAdapter = true), so Moshi converts it with a dedicated adapter class rather
 * than by reflection.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAwardContactsRequest(
    val business: Business?,
    val email: String,
    val home: Home?,
    val phone: Phone?,
    val notifications: List<Notification>,
    val travelerId: String?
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
    data class Notification(
        val email: String?,
        val phone: Phone?,
        val travelerId: String?
    )

    /**
     * Unlike Business and Home, both fields are non-null, so every Phone, at top level or inside a
     * Notification, has a country code and a number.
     */
    @JsonClass(generateAdapter = true)
    data class Phone(
        val countryCode: String,
        val number: String
    )
}
