/*
 * Row data for one member: tier name resource id, obtenix id and full name, with itemType
 * defaulting to the FAMILY_ITEM ordinal.
 */
package com.prinodex.mazu.core.model.local.obtenix.account

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class FamilyMemberFamilyItemData(
    override val itemType: Int = FamilyMemberItemViewType.FAMILY_ITEM.ordinal,
    val isPrimaryMember: Boolean = false,
    val obtenixTierNameResId: Int,
    val obtenixId: String,
    val fullName: String
) : BaseItemData
