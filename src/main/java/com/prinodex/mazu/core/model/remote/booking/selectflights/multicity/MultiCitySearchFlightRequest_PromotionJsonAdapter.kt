/*
 * Reads and writes a promotion as a JSON object holding one required string key, code. Other keys
 * are skipped on read. A null code throws, and an object without code fails after endObject with a
 * missing-property error.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultiCitySearchFlightRequest_PromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightRequest.Promotion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  override fun toString(): String =
      buildString(60) {
        append("GeneratedJsonAdapter(").append("MultiCitySearchFlightRequest.Promotion").append(')')
      }

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightRequest.Promotion {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only two outcomes occur: 0 for code, or -1 for any other name, whose name and value are
      // both skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MultiCitySearchFlightRequest.Promotion(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * Always emits exactly one key; a null value_ is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightRequest.Promotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
