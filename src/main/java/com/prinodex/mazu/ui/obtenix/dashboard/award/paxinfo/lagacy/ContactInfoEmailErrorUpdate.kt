/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoContactInfoData with emailIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactInfoData
import kotlin.jvm.internal.Lambda

internal class ContactInfoEmailErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactInfoData>(1), Function1<AwardPaxInfoContactInfoData, AwardPaxInfoContactInfoData> {
    /**
     * Only the flag changes in the copy; the email text and every other field are kept as they
     * were.
     */
    fun copyWithFlag(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = it.copy(emailIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = copyWithFlag(contactInfo)
}
