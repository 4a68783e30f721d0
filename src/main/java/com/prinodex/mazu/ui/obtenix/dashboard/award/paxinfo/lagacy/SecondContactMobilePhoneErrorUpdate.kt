/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoAdditionalContactInfoData with mobilePhoneIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import kotlin.jvm.internal.Lambda

internal class SecondContactMobilePhoneErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoAdditionalContactInfoData>(1), Function1<AwardPaxInfoAdditionalContactInfoData, AwardPaxInfoAdditionalContactInfoData> {
    /**
     * This flag is separate from mobilePhoneCountryCodeIsError; setting one leaves the other
     * unchanged, and the phone text stays as it was.
     */
    fun copyWithFlag(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = it.copy(mobilePhoneIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = copyWithFlag(contactInfo)
}
