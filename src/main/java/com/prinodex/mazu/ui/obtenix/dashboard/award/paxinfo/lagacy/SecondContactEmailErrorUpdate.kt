package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactData
import kotlin.jvm.internal.Lambda

/**
 * Changes the error flag only; the email text is kept, so a rejected value remains in the state.
 */
internal class SecondContactEmailErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactData>(1), Function1<AwardPaxInfoContactData, AwardPaxInfoContactData> {
    fun copyWithFlag(it: AwardPaxInfoContactData): AwardPaxInfoContactData = it.copy(emailIsError = flag)
    override fun invoke(p1: AwardPaxInfoContactData): AwardPaxInfoContactData = copyWithFlag(p1)
}
