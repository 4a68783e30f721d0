package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactData
import kotlin.jvm.internal.Lambda

/**
 * Sets only emailIsError; a later FirstContactEmailUpdate resets it to false when the text
 * changes.
 */
internal class FirstContactEmailErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoContactData>(1), Function1<AwardPaxInfoContactData, AwardPaxInfoContactData> {
    fun copyWithFlag(it: AwardPaxInfoContactData): AwardPaxInfoContactData = it.copy(emailIsError = flag)
    override fun invoke(p1: AwardPaxInfoContactData): AwardPaxInfoContactData = copyWithFlag(p1)
}
