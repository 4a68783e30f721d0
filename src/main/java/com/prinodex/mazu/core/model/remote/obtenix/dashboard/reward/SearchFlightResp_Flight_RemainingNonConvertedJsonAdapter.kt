/*
 * Maps SearchFlightResp.Flight.RemainingNonConverted to a JSON object with a numeric amount read
 * as Double and a string currencyCode, both optional. fromJson matches names by index against
 * options, fills local variables and builds the object once the closing brace is read. Unknown
 * names are skipped along with their values. toJson writes amount and then currencyCode.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchFlightResp_Flight_RemainingNonConvertedJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchFlightResp.Flight.RemainingNonConverted>() {
  /**
   * Index 0 is amount and 1 is currencyCode; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  /**
   * The boxed Double type allows null; an integer in the JSON, such as 12, reads as 12.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  override fun toString(): String = buildString(67) { append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.RemainingNonConverted")
      .append(')') }

  override
      fun fromJson(reader: JsonReader): SearchFlightResp.Flight.RemainingNonConverted {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The order of names in the input does not matter; {"currencyCode":null,"amount":3} gives
        // amount 3.0 and currencyCode null.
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
    return SearchFlightResp.Flight.RemainingNonConverted(
        amount = amount,
        currencyCode = currencyCode
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchFlightResp.Flight.RemainingNonConverted?) {
    if (value_ == null) {
      // Null input is rejected here rather than written as JSON null; nullSafe() handles that
      // case.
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
