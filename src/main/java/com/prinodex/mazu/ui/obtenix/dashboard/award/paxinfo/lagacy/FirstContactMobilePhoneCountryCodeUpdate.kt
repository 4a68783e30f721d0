/*
 * Wraps captured text as a one-argument function that stores it as the mobile phone country code
 * of AwardPaxInfoAdditionalContactInfoData and returns the resulting copy.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import kotlin.jvm.internal.Lambda

internal class FirstContactMobilePhoneCountryCodeUpdate(private val text: String) : Lambda<AwardPaxInfoAdditionalContactInfoData>(1), Function1<AwardPaxInfoAdditionalContactInfoData, AwardPaxInfoAdditionalContactInfoData> {
    // A new value also clears its error flag.
    fun copyWithText(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = it.copy(mobilePhoneCountryCode = text, mobilePhoneCountryCodeIsError = false)
    /**
     * Example: given code "1" with its error flag true, invoking with "2" returns code "2" with
     * the flag false. If FirstContactMobilePhoneCountryCodeErrorUpdate runs afterwards, its value
     * wins.
     */
    override fun invoke(contactInfo: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = copyWithText(contactInfo)
}
