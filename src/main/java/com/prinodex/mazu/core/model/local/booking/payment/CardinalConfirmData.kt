/*
 * Holds an id with three optional Cardinal confirmation values.
 */
package com.prinodex.mazu.core.model.local.booking.payment

data class CardinalConfirmData(
    val id: String,
    val cardinalSessionId: String?,
    val transactionId: String?,
    val payload: String?
)
