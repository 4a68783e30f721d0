/*
 * Immutable confirm-screen snapshot: miles as text, a numeric price, the chosen currency and the
 * available currencies.
 */
package viewmodel

import com.prinodex.mazu.core.model.Meta

data class MileagePurchaseAndTransferConfirmState(
    val isLoading: Boolean = false,
    val miles: String = "0",
    val price: Double = 0.0,
    val currency: String = "",
    val currencies: List<Meta.Currency> = emptyList(),
)
