package app.core

/**
 * paymentData may be null, so receivers must handle a result without payment data.
 */
data class GooglePayResultEvent(val paymentData: e9.j_2?)
