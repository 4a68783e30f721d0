/*
 * Decodes and encodes the TotalTaxes figure of traveler prices, an object of amount and
 * currencyCode that are both required. Unknown keys are skipped, duplicate keys keep the last
 * value, and the result is built only once the whole object has been consumed. toJson writes
 * amount first, then currencyCode.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Traveler.Prices.TotalTaxes

class GetEvraTraResp_Traveler_Prices_TotalTaxesJsonAdapter(moshi: Moshi) :
   JsonAdapter<TotalTaxes>() {
  /**
   * Prepared once, so each key lookup in fromJson is a match against this fixed list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
	  "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler.Prices.TotalTaxes").append(')') }

  override fun fromJson(reader: JsonReader): TotalTaxes {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // amount goes through the Double adapter, so a quoted numeric string such as "12.5" is
        // parsed to 12.5, while text that is not a number fails.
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
    // The closing brace is consumed before the null checks, so the reader is already past the
    // object even when one of the checks below throws.
    reader.endObject()
    return TotalTaxes(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TotalTaxes?) {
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
