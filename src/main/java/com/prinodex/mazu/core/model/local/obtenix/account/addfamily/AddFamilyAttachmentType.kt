/*
 * Lists the proof documents used when adding a family member, giving each one a title string
 * resource and a fixed sort position.
 */
package com.prinodex.mazu.core.model.local.obtenix.account.addfamily

import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.R

enum class AddFamilyAttachmentType {
    MAIN_MEMBER_PROOF,
    SUB_MEMBER_PROOF,
    RELATION_LEGAL_PROOF,
    MORE_SUB_MEMBER_PROOF;

    @get:StringRes
    val titleResId: Int
        get() {
        return when (this) {
            MAIN_MEMBER_PROOF -> R.string.btn_add_family_main_member_document_title
            // SUB_MEMBER_PROOF and MORE_SUB_MEMBER_PROOF share this title, so both show the same
            // label.
            SUB_MEMBER_PROOF, MORE_SUB_MEMBER_PROOF -> R.string.btn_add_family_sub_member_document_title
            RELATION_LEGAL_PROOF -> R.string.btn_add_family_relationship_document_title
        }
    }

    /**
     * Returns 0 to 3 in declaration order, so sorting by it puts MAIN_MEMBER_PROOF first.
     */
    fun sortOrder(): Int {
        return when (this) {
            MAIN_MEMBER_PROOF -> 0
            SUB_MEMBER_PROOF -> 1
            RELATION_LEGAL_PROOF -> 2
            MORE_SUB_MEMBER_PROOF -> 3
        }
    }
}
