/*
 * Four required strings for a miles query: airline code, departure, arrival and cabin.
 */
package com.prinodex.mazu.core.model.remote.utilities

data class MilesCalculatorRequest(
    val airlineCode: String,
    val arrival: String,
    val cabin: String,
    val departure: String,
)
