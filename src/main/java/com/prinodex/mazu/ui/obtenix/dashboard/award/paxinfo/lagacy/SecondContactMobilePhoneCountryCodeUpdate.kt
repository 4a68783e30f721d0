package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactData
import kotlin.jvm.internal.Lambda

/**
 * Replaces the country code text verbatim; an empty string is stored as is, and the error is still
 * cleared.
 */
internal class SecondContactMobilePhoneCountryCodeUpdate(private val text: String) : Lambda<AwardPaxInfoContactData>(1), Function1<AwardPaxInfoContactData, AwardPaxInfoContactData> {
    // A new value also clears its error flag.
    fun copyWithText(it: AwardPaxInfoContactData): AwardPaxInfoContactData = it.copy(mobilePhoneCountryCode = text, mobilePhoneCountryCodeIsError = false)
    override fun invoke(p1: AwardPaxInfoContactData): AwardPaxInfoContactData = copyWithText(p1)
}
