/*
 * Title row whose itemType defaults to the AIRPORT_TITLE ordinal, setting it apart from
 * AirportContentData rows.
 */
package com.prinodex.mazu.core.model.local.selectlist.airport

import com.prinodex.mazu.core.model.local.selectlist.SelectListType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class AirportSubTitleData(
    override val itemType: Int = SelectListType.AIRPORT_TITLE.ordinal,
    var subTitle: String
): BaseItemData
