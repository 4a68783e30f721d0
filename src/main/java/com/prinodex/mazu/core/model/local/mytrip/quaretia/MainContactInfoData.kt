/*
 * Holds the main contact's channel, name, email and passenger id, each defaulting to empty.
 */
package com.prinodex.mazu.core.model.local.mytrip.quaretia

data class MainContactInfoData(
    val channel: String = "",
    val fullName: String = "",
    val email: String = "",
    val passengerId: String = ""
)
