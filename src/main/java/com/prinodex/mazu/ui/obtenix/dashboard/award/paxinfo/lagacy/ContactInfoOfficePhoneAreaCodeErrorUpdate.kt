/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoContactInfoData with officePhoneAreaCodeIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactInfoData
import kotlin.jvm.internal.Lambda

internal class ContactInfoOfficePhoneAreaCodeErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactInfoData>(1), Function1<AwardPaxInfoContactInfoData, AwardPaxInfoContactInfoData> {
    /**
     * ContactInfoOfficePhoneAreaCodeUpdate resets this flag to false when it stores new text, so a
     * true set here lasts until the next text update.
     */
    fun copyWithFlag(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = it.copy(officePhoneAreaCodeIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = copyWithFlag(contactInfo)
}
