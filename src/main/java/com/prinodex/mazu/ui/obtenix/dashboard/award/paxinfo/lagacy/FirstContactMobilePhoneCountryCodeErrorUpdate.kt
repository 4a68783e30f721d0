package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactData
import kotlin.jvm.internal.Lambda

/**
 * Only the country code error flag changes; the mobile phone number's own error flag is separate
 * and untouched.
 */
internal class FirstContactMobilePhoneCountryCodeErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactData>(1), Function1<AwardPaxInfoContactData, AwardPaxInfoContactData> {
    fun copyWithFlag(it: AwardPaxInfoContactData): AwardPaxInfoContactData = it.copy(mobilePhoneCountryCodeIsError = flag)
    override fun invoke(p1: AwardPaxInfoContactData): AwardPaxInfoContactData = copyWithFlag(p1)
}
