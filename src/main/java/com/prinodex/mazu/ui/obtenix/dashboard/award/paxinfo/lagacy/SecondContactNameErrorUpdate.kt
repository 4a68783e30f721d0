/*
 * Wraps a captured Boolean as a one-argument function that returns a copy of
 * AwardPaxInfoAdditionalContactInfoData with nameIsError set to it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import kotlin.jvm.internal.Lambda

internal class SecondContactNameErrorUpdate(private val flag: Boolean) : Lambda<AwardPaxInfoAdditionalContactInfoData>(1), Function1<AwardPaxInfoAdditionalContactInfoData, AwardPaxInfoAdditionalContactInfoData> {
    /**
     * The body matches FirstContactNameErrorUpdate; which contact's name flag changes depends only
     * on the object it is applied to.
     */
    fun copyWithFlag(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = it.copy(nameIsError = flag)
    override fun invoke(contactInfo: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData = copyWithFlag(contactInfo)
}
