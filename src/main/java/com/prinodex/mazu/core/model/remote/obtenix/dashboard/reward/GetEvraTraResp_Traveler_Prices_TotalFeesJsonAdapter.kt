/*
 * Maps the TotalFees part of traveler prices to and from a JSON object with a Double amount and a
 * String currencyCode, both mandatory. fromJson matches keys against the options index and fills
 * two locals. It builds TotalFees only after endObject, once both values are present, and toJson
 * writes amount and then currencyCode.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Traveler.Prices.TotalFees

class GetEvraTraResp_Traveler_Prices_TotalFeesJsonAdapter(moshi: Moshi) :
   JsonAdapter<TotalFees>() {
  /**
   * selectName returns 0 for amount, 1 for currencyCode and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
	  "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  override fun toString(): String = buildString(64) { append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler.Prices.TotalFees").append(')') }

  override fun fromJson(reader: JsonReader): TotalFees {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for amount makes reading fail instead of producing a default such
        // as 0.0.
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currencyCode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TotalFees(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
    )
  }

  /**
   * Keys are written in this fixed order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: TotalFees?) {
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
