/*
 * Header row item holding childMemberCounts, with itemType defaulting to the
 * WITH_SUB_MEMBER_HEADER ordinal.
 */
package com.prinodex.mazu.core.model.local.obtenix.account

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class FamilyMemberWithSubMemberHeaderItemData(
    override val itemType: Int = FamilyMemberItemViewType.WITH_SUB_MEMBER_HEADER.ordinal,
    val childMemberCounts: Int
) : BaseItemData
