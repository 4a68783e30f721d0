/*
 * Converts CheapestAirOfferRequest.Promotion to and from a JSON object with a single required
 * string, code. Reading skips any other keys and throws if code is missing or null. Writing emits
 * only code.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheapestAirOfferRequest_PromotionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheapestAirOfferRequest.Promotion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toJson(writer: JsonWriter, value_: CheapestAirOfferRequest.Promotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("CheapestAirOfferRequest.Promotion").append(')')
  }

  override fun fromJson(reader: JsonReader): CheapestAirOfferRequest.Promotion {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"code":null} throws here, while {} gets through the loop and throws at construction
        // instead.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, even a nested object or array, so unknown keys of
          // any shape are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheapestAirOfferRequest.Promotion(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }
}
