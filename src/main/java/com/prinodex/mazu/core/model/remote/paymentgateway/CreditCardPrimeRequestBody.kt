/*
 * Request body carrying card data, cardholder contact and an optional billing address, serialized
 * by a Moshi-generated adapter. The cardHolder property is written under the JSON key
 * "cardholder", and billing defaults to null when omitted.
 */
package com.prinodex.mazu.core.model.remote.paymentgateway

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardPrimeRequestBody(
    val pan: String,
    val vendor: String,
    val cvv: String,
    val expiry: String,
    val holder: String,
    val scope: String,
    @Json(name = "cardholder")
    val cardHolder: CardHolder,
    val billing: Billing? = null
) {
    data class CardHolder(
        val email: String,
        val phone: Phone
    )

    data class Phone(
        val countryCode: String,
        val number: String
    )

    /**
     * Every billing field is optional and defaults to null.
     */
    data class Billing(
        val countryCode: String? = null,
        val stateCode: String? = null,
        val cityName: String? = null,
        val address1: String? = null,
        val postalCode: String? = null
    )
}
