/*
 * Converts the Total price of a traveler between JSON and Kotlin: an object with a required
 * numeric amount and a required currency code string. Parsing collects the two values in locals
 * while scanning keys and then constructs Total. Serializing writes both keys back in the same
 * order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Traveler.Prices.Total

class GetEvraTraResp_Traveler_Prices_TotalJsonAdapter(moshi: Moshi) :
   JsonAdapter<Total>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
	  "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * The buildString argument only sizes the builder; the result is always
   * "GeneratedJsonAdapter(GetEvraTraResp.Traveler.Prices.Total)".
   */
  override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler.Prices.Total").append(')') }

  override fun fromJson(reader: JsonReader): Total {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value is caught here, while a missing value is caught after the loop,
        // so the two failures report differently.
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
    // {"amount":100.0,"currencyCode":"A","note":"x"} yields Total(100.0, "A") and the unknown note
    // key is skipped; {"amount":100.0} throws for currencyCode.
    return Total(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Total?) {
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
