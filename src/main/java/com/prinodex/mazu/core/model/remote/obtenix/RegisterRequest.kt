/*
 * Holds the registration fields sent as one JSON object.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

/**
 * Every field except state is non-null, so the generated adapter rejects a missing or null value
 * for them.
 */
@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val address: String,
    val birthDate: String,
    val city: String,
    val commLanguage: String,
    val country: String,
    val email: String,
    val firstname: String,
    val gender: String,
    val lastname: String,
    val nationality: String,
    val phone: String,
    val phoneIntCode: String,
    val state: String?,
    val title: String,
    val zipCode: String,
    val consentPromotion: String,
    val consentPartnerPromotion: String,
    val source: String,
    val recaptcha: String,
)
