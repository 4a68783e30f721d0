/*
 * Carries member, passenger-name, flight and ticket details as one request body; every field is a
 * required, non-null String.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dalnozo

data class DalnoZoRequestBody(
    val memberId: String,
    val lastName: String,
    val firstName: String,
    val flightDate: String,
    val origin: String,
    val destination: String,
    val flightNumber: String,
    val flightClass: String,
    val ticketNumber: String,
    val airlineCode: String
)
