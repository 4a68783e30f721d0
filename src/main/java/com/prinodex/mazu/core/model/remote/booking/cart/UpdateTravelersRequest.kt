/*
 * Models a JSON request body that holds a list of travelers; each traveler has a name, a birth
 * date, a type and a known traveler number, and may also have a document, a frequent flyer card,
 * an email and an accompanying traveler id.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

/**
 * Because travelers defaults to an empty list, an adapter can build this class even when the
 * travelers key is absent.
 */
@JsonClass(generateAdapter = true)
data class UpdateTravelersRequest(
    val travelers: List<Traveler> = emptyList(),
) {
    /**
     * Only accompanyingTravelerId, frequentFlyer, document and email are nullable, and no property
     * has a default, so every other field must appear in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Traveler(
        val accompanyingTravelerId: String?,
        val frequentFlyer: FrequentFlyer?,
        val dateOfBirth: String,
        val document: Document?,
        val email: String?,
        val id: String,
        val name: Name,
        val promotionMail: Boolean,
        val type: String,
        val knownTravelerNumber: String,
    ) {
        @JsonClass(generateAdapter = true)
        data class Document(
            val expiryDate: String,
            val issuanceLocation: String,
            val nationalityCode: String,
            val number: String,
            val type: String,
            val gender: String,
        )

        @JsonClass(generateAdapter = true)
        data class FrequentFlyer(
            val companyCode: String,
            val cardNumber: String,
        )

        @JsonClass(generateAdapter = true)
        data class Name(
            val firstName: String,
            val lastName: String,
            val title: String,
        )
    }
}
