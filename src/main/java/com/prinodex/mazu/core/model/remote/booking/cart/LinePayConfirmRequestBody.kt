/*
 * Request body holding three required strings: data, transactionId and externalPaymentRecordId.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinePayConfirmRequestBody(
    val data: String,
    val transactionId: String,
    val externalPaymentRecordId: String,
)
