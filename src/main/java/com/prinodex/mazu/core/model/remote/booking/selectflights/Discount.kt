/*
 * Holds a discount's code, type and original total; Price is Parcelable as well, because Parcelize
 * needs every property of Discount to be parcelable.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Discount(
    val originalTotal: Price,
    val code: String,
    val type: String,
) : Parcelable {

  @Parcelize
  @JsonClass(generateAdapter = true)
  data class Price(
    val amount: Double,
    val currencyCode: String
  ) : Parcelable
}
