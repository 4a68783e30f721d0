/*
 * All three fields are nullable and default to null, so any of them may be absent.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTripCreditCardAuthorizationResp(
    val acsRedirectionUrl: String? = null,
    val transactionId: String? = null,
    val payload: String? = null
)
