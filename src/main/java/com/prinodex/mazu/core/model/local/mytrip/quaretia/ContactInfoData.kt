/*
 * Bundles a main contact and passenger emails into one list item whose itemType defaults to -1.
 */
package com.prinodex.mazu.core.model.local.mytrip.quaretia

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class ContactInfoData(
    override val itemType: Int = -1,
    val mainContactInfoData : MainContactInfoData,
    val passengerEmailList: List<PassengerEmailItemData>
): BaseItemData
