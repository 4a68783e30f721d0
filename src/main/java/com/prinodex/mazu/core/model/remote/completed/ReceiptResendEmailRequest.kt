/*
 * Pairs a checkout id with a nullable list of email addresses.
 */
package com.prinodex.mazu.core.model.remote.completed

data class ReceiptResendEmailRequest(
    val checkoutId: String,
    val emails: List<String>?
)
