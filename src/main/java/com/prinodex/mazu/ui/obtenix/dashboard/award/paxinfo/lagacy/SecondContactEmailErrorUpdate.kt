/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoAdditionalContactInfoData with emailIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import kotlin.jvm.internal.Lambda

internal class SecondContactEmailErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoAdditionalContactInfoData>(1), Function1<AwardPaxInfoAdditionalContactInfoData, AwardPaxInfoAdditionalContactInfoData> {
    /**
     * The body matches FirstContactEmailErrorUpdate; which contact it changes depends only on the
     * object the caller applies it to.
     */
    fun copyWithFlag(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = it.copy(emailIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = copyWithFlag(contactInfo)
}
