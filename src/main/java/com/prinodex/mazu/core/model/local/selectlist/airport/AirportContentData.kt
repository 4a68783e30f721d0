/*
 * List row holding one airport; itemType defaults to the AIRPORT_CONTENT ordinal, so reordering
 * SelectListType shifts this value.
 */
package com.prinodex.mazu.core.model.local.selectlist.airport

import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.selectlist.SelectListType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class AirportContentData(
    override val itemType: Int = SelectListType.AIRPORT_CONTENT.ordinal,
    var airport: Airport
):BaseItemData
