/*
 * Groups a region title, its initial expanded flag, and two airport lists.
 */
package com.prinodex.mazu.core.model.local.selectlist.airport

import com.prinodex.mazu.core.model.local.common.airport.Airport

data class SelectAirportData(
    val regionTitle: String,
    val initIsExpanded: Boolean,
    val jxAirports: List<Airport>,
    val otherAirports: List<Airport>
)
