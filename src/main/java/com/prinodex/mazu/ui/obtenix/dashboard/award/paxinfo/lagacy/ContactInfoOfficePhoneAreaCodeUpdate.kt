/*
 * Wraps captured text as a one-argument function that stores it as the office phone area code of
 * AwardPaxInfoContactInfoData and returns the resulting copy.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactInfoData
import kotlin.jvm.internal.Lambda

internal class ContactInfoOfficePhoneAreaCodeUpdate(private val text: String) : Lambda<AwardPaxInfoContactInfoData>(1), Function1<AwardPaxInfoContactInfoData, AwardPaxInfoContactInfoData> {
    // A new value also clears its error flag.
    fun copyWithText(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = it.copy(officePhoneAreaCode = text, officePhoneAreaCodeIsError = false)
    /**
     * Example: given officePhoneAreaCode "12" with its error flag true, invoking with "34" returns
     * "34" with the flag false; all other fields carry over unchanged.
     */
    override fun invoke(contactInfo: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = copyWithText(contactInfo)
}
