package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactData
import kotlin.jvm.internal.Lambda

/**
 * Sets mobilePhoneIsError to flag; passing false clears an error left by an earlier check.
 */
internal class FirstContactMobilePhoneErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactData>(1), Function1<AwardPaxInfoContactData, AwardPaxInfoContactData> {
    fun copyWithFlag(it: AwardPaxInfoContactData): AwardPaxInfoContactData = it.copy(mobilePhoneIsError = flag)
    override fun invoke(p1: AwardPaxInfoContactData): AwardPaxInfoContactData = copyWithFlag(p1)
}
