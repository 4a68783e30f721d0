/*
 * Placeholder row item whose only field, itemType, defaults to the LOADING ordinal.
 */
package com.prinodex.mazu.core.model.local.obtenix.account

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class FamilyMemberLoadingData(
    override val itemType: Int = FamilyMemberItemViewType.LOADING.ordinal
) : BaseItemData
