/*
 * Wraps captured text as a one-argument function that stores it as the email of
 * AwardPaxInfoAdditionalContactInfoData and returns the resulting copy.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import kotlin.jvm.internal.Lambda

internal class FirstContactEmailUpdate(private val text: String) : Lambda<AwardPaxInfoAdditionalContactInfoData>(1), Function1<AwardPaxInfoAdditionalContactInfoData, AwardPaxInfoAdditionalContactInfoData> {
    // A new value also clears its error flag.
    fun copyWithText(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = it.copy(email = text, emailIsError = false)
    /**
     * Example: given email "a" with emailIsError true, invoking with "b" returns email "b" with
     * emailIsError false. Any earlier error therefore has to be set again by
     * FirstContactEmailErrorUpdate.
     */
    override fun invoke(contactInfo: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = copyWithText(contactInfo)
}
