/*
 * Groups one traveler id with lists of ticket numbers and email addresses.
 */
package com.prinodex.mazu.core.model.remote.mytrip.purchasedetails

data class ResendETicketRequestBody(
    val travelerId : String,
    val ticketNumbers : List<String>,
    val emails : List<String>,
)
