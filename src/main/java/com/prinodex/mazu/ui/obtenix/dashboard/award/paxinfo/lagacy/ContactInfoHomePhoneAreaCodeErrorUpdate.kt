/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoContactInfoData with homePhoneAreaCodeIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactInfoData
import kotlin.jvm.internal.Lambda

internal class ContactInfoHomePhoneAreaCodeErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactInfoData>(1), Function1<AwardPaxInfoContactInfoData, AwardPaxInfoContactInfoData> {
    /**
     * The area code text is not touched, so passing true flags whatever value is currently held
     * and passing false clears the flag.
     */
    fun copyWithFlag(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = it.copy(homePhoneAreaCodeIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = copyWithFlag(contactInfo)
}
