/*
 * Two flights match when their flight number and suffix, joined as text, are equal.
 */
@file:JvmName("FlightStatusRespKt")

package com.prinodex.mazu.core.model.remote.flightschedule

fun FlightStatusResp.Flight.isSameBound(flight: FlightStatusResp.Flight): Boolean {
    return "${this.flightNo}${this.suffix}" == "${flight.flightNo}${flight.suffix}"
}
