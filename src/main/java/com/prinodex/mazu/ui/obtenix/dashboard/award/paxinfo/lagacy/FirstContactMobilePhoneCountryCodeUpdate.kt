package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactData
import kotlin.jvm.internal.Lambda

/**
 * The country code is kept as plain text exactly as given, so leading zeros or symbols are not
 * altered here.
 */
internal class FirstContactMobilePhoneCountryCodeUpdate(private val text: String) : Lambda<AwardPaxInfoContactData>(1), Function1<AwardPaxInfoContactData, AwardPaxInfoContactData> {
    // A new value also clears its error flag.
    fun copyWithText(it: AwardPaxInfoContactData): AwardPaxInfoContactData = it.copy(mobilePhoneCountryCode = text, mobilePhoneCountryCodeIsError = false)
    override fun invoke(p1: AwardPaxInfoContactData): AwardPaxInfoContactData = copyWithText(p1)
}
