/*
 * Pairs a passenger id with that passenger's full name and email, defaulting to empty strings.
 */
package com.prinodex.mazu.core.model.local.mytrip.quaretia

data class PassengerEmailItemData(
    val id: String = "",
    val fullName: String = "",
    val email: String = ""
)
