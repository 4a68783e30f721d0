/*
 * Holds the fields of a completed result. Every property has a default, so
 * TalvoNiaCompletedUiData() gives empty strings, no flight data and no contacts.
 */
package com.prinodex.mazu.core.model.local.talvonia

import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData

data class TalvoNiaCompletedUiData(
    val orderId: String = "",
    val flightUiData: CabinLabelFlightCardData? = null,
    val statusCode: String = "",
    val upgradeDate: String = "",
    val usedMileage: String = "",
    val remainMileage: String = "",
    val travelerContacts: List<Contact> = emptyList(),
)
