/*
 * Wraps one state from the country-code response as a select-list item, with a code-visibility
 * flag and a view type from SelectListType's ordinal.
 */
package com.prinodex.mazu.core.model.local.selectlist.countrycode

import com.prinodex.mazu.core.model.local.selectlist.SelectListType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp

data class StateCodeData(
    val state: CountryCodeResp.Country.State,
    val codeVisible: Boolean = true,
    override val itemType: Int = SelectListType.STATE_CODE.ordinal
) : BaseItemData
