package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactData
import kotlin.jvm.internal.Lambda

/**
 * Applies the country code error flag to a copy; the country code text and other flags are
 * unchanged.
 */
internal class SecondContactMobilePhoneCountryCodeErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactData>(1), Function1<AwardPaxInfoContactData, AwardPaxInfoContactData> {
    fun copyWithFlag(it: AwardPaxInfoContactData): AwardPaxInfoContactData = it.copy(mobilePhoneCountryCodeIsError = flag)
    override fun invoke(p1: AwardPaxInfoContactData): AwardPaxInfoContactData = copyWithFlag(p1)
}
