/*
 * Converts PaymentDetailsResp.Price to and from a JSON object with amount and currencyCode keys,
 * using Double? and String? adapters taken from Moshi at construction. It keeps no presence mask
 * because neither constructor parameter has a default, so a missing key simply leaves its local
 * null.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp.Price

class PaymentDetailsResp_PriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Price>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "amount",
          "currencyCode",
      )

  /**
   * javaObjectType asks for the boxed java.lang.Double, so null can be read and returned instead
   * of a primitive double.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(
          Double::class.javaObjectType,
          emptySet(),
          "amount",
      )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(
          String::class.java,
          emptySet(),
          "currencyCode",
      )

  override fun toString(): String {
    return StringBuilder(
            46,
        ).append("GeneratedJsonAdapter(").append("PaymentDetailsResp.Price").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): Price {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Passes whatever was read, so an empty JSON object yields a Price with both fields null.
    return Price(
        amount = amount,
        currencyCode = currencyCode,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      value_: Price?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
