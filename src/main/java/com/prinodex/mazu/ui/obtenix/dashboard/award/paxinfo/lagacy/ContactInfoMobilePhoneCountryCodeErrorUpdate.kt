/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoContactInfoData with mobilePhoneCountryCodeIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactInfoData
import kotlin.jvm.internal.Lambda

internal class ContactInfoMobilePhoneCountryCodeErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactInfoData>(1), Function1<AwardPaxInfoContactInfoData, AwardPaxInfoContactInfoData> {
    /**
     * ContactInfoMobilePhoneCountryCodeUpdate resets this same flag to false when a new code is
     * stored, so a true set here holds only until the next text update.
     */
    fun copyWithFlag(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = it.copy(mobilePhoneCountryCodeIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = copyWithFlag(contactInfo)
}
