/*
 * Names the two family management actions, adding or deleting a sub member, each with its label
 * resource.
 */
package com.prinodex.mazu.core.model.local.obtenix.account.addfamily

import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.R

enum class ManageFamilyType(@StringRes val resId: Int) {
    ADD_FAMILY(R.string.lb_new_sub_member),
    DELETE_FAMILY(R.string.lb_deleting_sub_member);
}
