/*
 * Holds the StateFlows the payment bottom bar collects; the two Int flows carry string resource
 * ids.
 */
package app.mytrip.servicepayment

import kotlinx.coroutines.flow.StateFlow

data class ServicesBottomPaymentState(
    val totalPriceLabel: StateFlow<Int>,
    val currency: StateFlow<String>,
    val isComplimentary: StateFlow<Boolean>,
    val price: StateFlow<String>,
    val complimentaryText: StateFlow<Int>,
    val paymentButtonEnabled: StateFlow<Boolean>,
)
