/*
 * Reads and writes a Tax entry of traveler prices as a JSON object through Moshi, with amount,
 * code and currencyCode all required. The options table gives each key an index, fromJson routes
 * each index to a Double adapter or to one shared String adapter, and toJson writes the same three
 * keys back in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Traveler.Prices.Tax

class GetEvraTraResp_Traveler_Prices_TaxJsonAdapter(moshi: Moshi) :
   JsonAdapter<Tax>() {
  /**
   * The when branches in fromJson depend on this order: 0 is amount, 1 is code and 2 is
   * currencyCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
	  "amount")

  /**
   * The same String adapter decodes both code and currencyCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler.Prices.Tax").append(')') }

  override fun fromJson(reader: JsonReader): Tax {
    var amount: Double? = null
    var code: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currencyCode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key order in the input does not matter: {"currencyCode":"A","amount":2.5,"code":"B"} gives
    // Tax(2.5, "B", "A"), but leaving out any one key throws.
    return Tax(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Tax?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
