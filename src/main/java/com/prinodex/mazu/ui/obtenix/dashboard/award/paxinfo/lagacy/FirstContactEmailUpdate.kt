package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoContactData
import kotlin.jvm.internal.Lambda

/**
 * Stores the email text as given, with no trimming or format check; an empty string is stored too.
 */
internal class FirstContactEmailUpdate(private val text: String) : Lambda<AwardPaxInfoContactData>(1), Function1<AwardPaxInfoContactData, AwardPaxInfoContactData> {
    // A new value also clears its error flag.
    fun copyWithText(it: AwardPaxInfoContactData): AwardPaxInfoContactData = it.copy(email = text, emailIsError = false)
    override fun invoke(p1: AwardPaxInfoContactData): AwardPaxInfoContactData = copyWithText(p1)
}
