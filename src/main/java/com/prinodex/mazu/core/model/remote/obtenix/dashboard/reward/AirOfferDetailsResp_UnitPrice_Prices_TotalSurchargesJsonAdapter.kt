/*
 * Converts TotalSurcharges values to and from JSON objects through Moshi, using the keys "amount"
 * and "currencyCode". Reading matches each key against a fixed options table by index. The matched
 * value goes to a nullable Double or String adapter taken from the Moshi instance passed in, and
 * unknown keys are skipped together with their values. Writing names both keys in a fixed order,
 * amount first, and refuses a null object.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_UnitPrice_Prices_TotalSurchargesJsonAdapter(moshi: Moshi) : JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices.TotalSurcharges>() {
  /**
   * The position of each name here is the index that selectName returns, so 0 must stay amount and
   * 1 must stay currencyCode in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyCode")
  override fun toString(): String = "GeneratedJsonAdapter(" + "AirOfferDetailsResp.UnitPrice.Prices.TotalSurcharges" + ")"
  override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.Prices.TotalSurcharges {
    reader.beginObject()
    var amount: Double? = null
    var currencyCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key absent from the JSON leaves its field null, and a repeated key keeps the last
        // value read.
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        else -> {
          // selectName returns -1 without consuming an unmatched name, so the name and then its
          // value are skipped; an object with only unknown keys yields both fields null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp.UnitPrice.Prices.TotalSurcharges(amount, currencyCode)
  }
  override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.UnitPrice.Prices.TotalSurcharges?) {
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
