/*
 * A list row holding route title text and an optional cabin type, with itemType defaulting to the
 * DEP_ARR_CITY_TITLE ordinal.
 */
package com.prinodex.mazu.core.model.local.mytrip.tripflightdetail

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class DepToArrCityData(
    override val itemType: Int = FlightCardViewType.DEP_ARR_CITY_TITLE.ordinal,
    val depToArrCityTitle: String,
    val cabinPartially: CabinType? = null
) : BaseItemData
