/*
 * Event carrying a wallet PaymentData result, which may be null.
 */
package app.core

import com.google.android.gms.wallet.PaymentData

data class GooglePayResultEvent(val paymentData: PaymentData?)
