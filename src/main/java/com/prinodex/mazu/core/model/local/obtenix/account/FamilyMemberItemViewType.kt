/*
 * Row kinds for the family member list, referenced through ordinal.
 */
package com.prinodex.mazu.core.model.local.obtenix.account

/**
 * Reordering constants changes every ordinal stored in itemType defaults.
 */
enum class FamilyMemberItemViewType {
    WITH_SUB_MEMBER_HEADER,
    WITHOUT_SUB_MEMBER_HEADER,
    FAMILY_ITEM,
    ADD_NEW_FAMILY,
    LOADING,
    DUMMY
}
