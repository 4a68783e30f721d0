/*
 * Wraps a country as a select-list item, with a flag for showing its code and a view type from
 * SelectListType's ordinal.
 */
package com.prinodex.mazu.core.model.local.selectlist.countrycode

import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.selectlist.SelectListType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class CountryCodeData(
    val country: Country,
    val codeVisible: Boolean = true,
    override val itemType: Int = SelectListType.COUNTRY_CODE.ordinal
) : BaseItemData
