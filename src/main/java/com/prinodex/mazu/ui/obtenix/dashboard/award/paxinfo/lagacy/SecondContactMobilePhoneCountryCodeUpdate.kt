/*
 * Wraps captured text as a one-argument function that stores it as the mobile phone country code
 * of AwardPaxInfoAdditionalContactInfoData and returns the resulting copy.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import kotlin.jvm.internal.Lambda

internal class SecondContactMobilePhoneCountryCodeUpdate(private val text: String) : Lambda<AwardPaxInfoAdditionalContactInfoData>(1), Function1<AwardPaxInfoAdditionalContactInfoData, AwardPaxInfoAdditionalContactInfoData> {
    // A new value also clears its error flag.
    fun copyWithText(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = it.copy(mobilePhoneCountryCode = text, mobilePhoneCountryCodeIsError = false)
    /**
     * Example: given code "3" with its error flag true, invoking with "4" returns code "4" with
     * the flag false. It has the same body as the first-contact version; the target object is the
     * only difference.
     */
    override fun invoke(contactInfo: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = copyWithText(contactInfo)
}
