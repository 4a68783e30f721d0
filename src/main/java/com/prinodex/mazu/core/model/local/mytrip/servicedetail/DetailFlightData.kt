/*
 * Carries one flight's number, airport and date; isMultiFlight defaults to false.
 */
package com.prinodex.mazu.core.model.local.mytrip.servicedetail

data class DetailFlightData(
    val flightNo: String,
    val airport: String,
    val date: String,
    val isMultiFlight: Boolean = false
)
