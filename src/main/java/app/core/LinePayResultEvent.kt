/*
 * Event holding three nullable strings from a payment result.
 */
package app.core

data class LinePayResultEvent(
    val data: String?,
    val transactionId: String?,
    val externalPaymentRecordId: String?
)
