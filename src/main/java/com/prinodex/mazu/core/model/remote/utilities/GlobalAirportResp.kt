/*
 * Wraps an optional list of GlobalAirport for decoding with Moshi.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport

@JsonClass(generateAdapter = true)
data class GlobalAirportResp(val globalAirports: List<GlobalAirport>?)
