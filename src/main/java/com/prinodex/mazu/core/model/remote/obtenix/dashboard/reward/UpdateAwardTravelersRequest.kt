/*
 * Request body listing travelers, with nested document, frequent-flyer and name records. Moshi
 * codegen builds a JSON adapter for each annotated class.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAwardTravelersRequest(
    val travelers: List<Traveler>
){
    /**
     * When JSON is read, the non-null properties (id, dateOfBirth, type, name, promotionMail) must
     * be present, while the nullable ones may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Traveler(
        val frequentFlyer: FrequentFlyer?,
        val dateOfBirth: String,
        val document: Document?,
        val email: String?,
        val id: String,
        val name: Name,
        val promotionMail: Boolean,
        val type: String,
        val knownTravelerNumber: String?
    ) {
        /**
         * Every field is nullable, so {} parses to a Document whose fields are all null.
         */
        @JsonClass(generateAdapter = true)
        data class Document(
            val expiryDate: String?,
            val gender: String?,
            val issuanceLocation: String?,
            val nationalityCode: String?,
            val number: String?,
            val type: String?
        )
        @JsonClass(generateAdapter = true)
        data class FrequentFlyer(
            val companyCode: String,
            val cardNumber: String
        )
        @JsonClass(generateAdapter = true)
        data class Name(
            val firstName: String,
            val lastName: String,
            val title: String
        )
    }
}
