/*
 * Lists the events the award payment screen can raise, as a sealed interface so that a when over
 * them can be exhaustive. Data objects stand for plain clicks and scroll requests. Data classes
 * carry the payload each event needs, such as an error model, a redirect URL, an order or
 * confirmation fields.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.payment

import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.remote.booking.cart.OrderResp

sealed interface PaymentEvent {
  data object OnPaymentClick : PaymentEvent

  data object OnBillingStateClick : PaymentEvent

  data object OnScrollToBillingAddressForm : PaymentEvent

  data object OnBillingCountryRegionClick : PaymentEvent

  data object OnLinePayClick : PaymentEvent

  data object OnPayPalClick : PaymentEvent

  data object OnGPayClick : PaymentEvent

  data object OnCardHolderMobileCountryCodeClick : PaymentEvent

  data class OnNorleFenFailure(val apiError: APIErrorModel) : PaymentEvent

  data class OnAPIError(val errorMessage: ErrorMessage) : PaymentEvent

  data class OnLinePayResult(val redirectUrl: String) : PaymentEvent

  /**
   * All three fields are nullable, so any handler must cope with each of them being absent.
   */
  data class OnCardinalConfirm(
    val cardinalSessionId: String?,
    val transactionId: String?,
    val payload: String?
  ) : PaymentEvent

  data class GoCardinalWeb(val data: String) : PaymentEvent

  data class GoCompleteFragment(val order: OrderResp) : PaymentEvent

  data class OnOpenUnionPayWebView(val url: String) : PaymentEvent

  data object OnScrollToTop : PaymentEvent

  data class OnObtenixError(val apiError: APIErrorModel) : PaymentEvent
}
