/*
 * Translates the TotalSurcharges price block between JSON and Kotlin. It requires the amount and
 * currencyCode keys to be present and non-null and skips any extra keys. Decoding scans names
 * through the options table, hands values to the Double and String adapters taken from the Moshi
 * instance at construction, and checks for missing fields after the object closes. Encoding
 * mirrors this with a fixed key order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Traveler.Prices.TotalSurcharges

class GetEvraTraResp_Traveler_Prices_TotalSurchargesJsonAdapter(moshi: Moshi) :
   JsonAdapter<TotalSurcharges>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  /**
   * Obtained once per adapter instance and reused for every read and write.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
	  "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  override fun toString(): String = buildString(70) { append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler.Prices.TotalSurcharges").append(')') }

  override fun fromJson(reader: JsonReader): TotalSurcharges {
    var amount: Double? = null
    var currencyCode: String? = null
    // beginObject throws if the current token is not an object, so a bare number or array is
    // rejected before any key is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currencyCode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TotalSurcharges(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TotalSurcharges?) {
    // Because null is refused here, nothing is written for a null value, not even a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
