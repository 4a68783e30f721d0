/*
 * Request payload carrying an optional address, passport, permanent resident card and known
 * traveler number, each null when omitted.
 */
package com.prinodex.mazu.core.model.remote.mytrip.apis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DocDataRequestBody(
    val address: BaseDocData.Address? = null,
    val passport: BaseDocData.Passport? = null,
    val permanentResidentCard: BaseDocData.PermanentResidentCard? = null,
    val knownTravelerNumber: String? = null,
)
