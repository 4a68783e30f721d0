/*
 * Holds the values for a profile update. Title, gender and state may be null, while the other
 * contact and address strings may not, and two flags record promotion consent.
 */
package com.prinodex.mazu.core.model.local.obtenix.account.updateprofile

import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender

data class UpdateProfileData(
    val title: TitleType?,
    val gender: Gender?,
    val nationality: String,
    val language: String,
    val phoneIntCode: String,
    val phone: String,
    val zipCode: String,
    val country: String,
    val state: String?,
    val city: String,
    val address: String,
    val consentPromotion: Boolean,
    val consentPartnerPromotion: Boolean
)
