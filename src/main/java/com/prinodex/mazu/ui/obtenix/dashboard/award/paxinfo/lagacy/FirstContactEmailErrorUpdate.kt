/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoAdditionalContactInfoData with emailIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import kotlin.jvm.internal.Lambda

internal class FirstContactEmailErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoAdditionalContactInfoData>(1), Function1<AwardPaxInfoAdditionalContactInfoData, AwardPaxInfoAdditionalContactInfoData> {
    /**
     * The email text is kept as it is. FirstContactEmailUpdate resets this flag to false, so a
     * true set here lasts only until the next email update.
     */
    fun copyWithFlag(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = it.copy(emailIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = copyWithFlag(contactInfo)
}
