/*
 * Describes one cabin option: its type, defaulting to ECO, a nullable aircraft list and a list of
 * aircraft codes.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.Meta

data class CabinInfoData (
    val cabinType: CabinType = CabinType.ECO,
    val airCraftList: List<Meta.Aircraft>? = emptyList(),
    val aircraftCode: List<String> = emptyList(),
)
