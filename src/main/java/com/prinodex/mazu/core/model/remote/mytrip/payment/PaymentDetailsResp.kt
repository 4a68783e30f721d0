/*
 * Models a trip payment details response as optional service lists, item id lists, payment methods
 * and a total price, each defaulting to null. It is read and written through Moshi and can be
 * passed between Android components as a Parcelable.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.remote.common.PaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * 訂單付款明細回應資訊
 * */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentDetailsResp(
    val services: List<Service>? = null,
    val serviceItemIds: List<String>? = null,
    val seatItemIds: List<String>? = null,
    val availablePaymentMethods: List<PaymentMethod>? = null,
    val total: Price? = null
) : Parcelable {

  @JsonClass(generateAdapter = true)
  @Parcelize
  data class Service(
      val code: String?,
      val flightIds: List<String>?,
      val id: String?,
      val price: Price?,
      val seatNo: String?,
      val travelerId: String?,
      val type: String?,
      val value: String?
  ) : Parcelable

  /**
   * Pairs an amount with its currency code; either may be null when the response omits it.
   */
  @JsonClass(generateAdapter = true)
  @Parcelize
  data class Price(
      val amount: Double?,
      val currencyCode: String?
  ) : Parcelable
}
