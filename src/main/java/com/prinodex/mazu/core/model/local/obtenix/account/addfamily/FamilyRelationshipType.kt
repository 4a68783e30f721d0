/*
 * Lists the family relationships a member can have, each with a display label string resource and
 * a request value.
 */
package com.prinodex.mazu.core.model.local.obtenix.account.addfamily

import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.R

enum class FamilyRelationshipType(@StringRes val value: Int) {
    SPOUSE(R.string.lb_obtenix_family_relationship_spouse),
    CHILD(R.string.lb_obtenix_family_relationship_child),
    TRANSFER(R.string.lb_obtenix_family_relationship_transfer);

    val requestParams: String
        get() {
        return when (this) {
            SPOUSE -> "spouse"
            CHILD -> "children"
            TRANSFER -> "transform"
        }
    }
}
