/*
 * Item data with an itemType and a pair of integer condition values.
 */
package com.prinodex.mazu.core.model.local.obtenix.home

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData


data class UpgradeConditionData(
    override val itemType: Int,
    val upgradeConditionValue: Pair<Int, Int>
) : BaseItemData
