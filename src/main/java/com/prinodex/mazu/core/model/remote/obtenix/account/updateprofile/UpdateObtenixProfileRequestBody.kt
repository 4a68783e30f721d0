/*
 * Holds the profile fields for an update request, where only the two consent fields and state may
 * be null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.account.updateprofile

data class UpdateObtenixProfileRequestBody(
    val address: String,
    val city: String,
    val commLanguage: String,
    val consentPartnerPromotion: String?,
    val consentPromotion: String?,
    val country: String,
    val gender: String,
    val nationality: String,
    val phone: String,
    val phoneIntCode: String,
    val state: String?,
    val title: String,
    val zipCode: String
)
