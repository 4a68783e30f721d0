package com.prinodex.mazu.core.model.local.obtenix.home

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

import util.Pair

/**
 * itemType is supplied per instance to satisfy the BaseItemData contract.
 */
data class UpgradeConditionData(
    override val itemType: Int,
    val upgradeConditionValue: Pair
) : BaseItemData
