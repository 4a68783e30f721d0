/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoAdditionalContactInfoData with mobilePhoneCountryCodeIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import kotlin.jvm.internal.Lambda

internal class SecondContactMobilePhoneCountryCodeErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoAdditionalContactInfoData>(1), Function1<AwardPaxInfoAdditionalContactInfoData, AwardPaxInfoAdditionalContactInfoData> {
    /**
     * The country code text is left as is. SecondContactMobilePhoneCountryCodeUpdate resets this
     * flag, so whichever of the two is applied last decides it.
     */
    fun copyWithFlag(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = it.copy(mobilePhoneCountryCodeIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = copyWithFlag(contactInfo)
}
