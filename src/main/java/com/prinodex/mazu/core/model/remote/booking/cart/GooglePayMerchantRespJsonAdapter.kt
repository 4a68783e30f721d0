/*
 * Moshi adapter for the merchant response, which has one required merchantId string. With no
 * defaulted parameters it needs no mask or reflective constructor. fromJson reads the key, skips
 * any other key, and calls the constructor directly.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
public class GooglePayMerchantRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GooglePayMerchantResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GooglePayMerchantResp").append(')') }

  override fun fromJson(reader: JsonReader): GooglePayMerchantResp {
    val localReader = reader
    localReader.beginObject()
    var merchantId: String? = null
    while (localReader.hasNext()) {
      when (localReader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here; an absent key is caught after the
        // loop.
        0 -> {
            // merchantId: kotlin.String
            merchantId = stringAdapter.fromJson(localReader) ?: throw Util.unexpectedNull("merchantId",
                "merchantId", localReader)
        }
        -1 -> {
            // Unknown name, skip it.
            localReader.skipName()
            // Unknown keys are dropped together with their values, so the reader stays aligned on
            // the next name.
            localReader.skipValue()
        }
      }
    }
    localReader.endObject()
    // Throws missingProperty when the object had no merchantId key, for example for {}.
    return GooglePayMerchantResp(
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId",
            localReader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GooglePayMerchantResp?) {
    // Nulls must go through nullSafe(); this adapter refuses them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantId")
    stringAdapter.toJson(writer, value.merchantId)
    writer.endObject()
  }
}
