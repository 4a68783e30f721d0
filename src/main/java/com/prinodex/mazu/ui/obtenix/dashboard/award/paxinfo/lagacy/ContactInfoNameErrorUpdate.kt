/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoContactInfoData with nameIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactInfoData
import kotlin.jvm.internal.Lambda

internal class ContactInfoNameErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactInfoData>(1), Function1<AwardPaxInfoContactInfoData, AwardPaxInfoContactInfoData> {
    /**
     * Only nameIsError changes in the copy; the name text and the other error flags keep their
     * current values.
     */
    fun copyWithFlag(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = it.copy(nameIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData = copyWithFlag(contactInfo)
}
