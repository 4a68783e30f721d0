package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactInfoData
import kotlin.jvm.internal.Lambda

/**
 * Same rule as the per-contact country code updates, but applied to AwardPaxInfoContactInfoData
 * rather than AwardPaxInfoAdditionalContactInfoData.
 */
internal class ContactInfoMobilePhoneCountryCodeUpdate(private val text: String) : Lambda<AwardPaxInfoContactInfoData>(1), Function1<AwardPaxInfoContactInfoData, AwardPaxInfoContactInfoData> {
    // A new value also clears its error flag.
    fun copyWithText(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = it.copy(mobilePhoneCountryCode = text, mobilePhoneCountryCodeIsError = false)
    override fun invoke(contactInfo: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = copyWithText(contactInfo)
}
