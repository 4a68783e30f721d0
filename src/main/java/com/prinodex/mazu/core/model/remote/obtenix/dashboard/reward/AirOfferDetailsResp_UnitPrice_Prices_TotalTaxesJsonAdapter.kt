/*
 * Reads and writes TotalTaxes as a JSON object with "amount" and "currencyCode" entries through
 * Moshi. fromJson looks up each name in a prebuilt options table and hands the value to a nullable
 * Double or String adapter obtained from the given Moshi. Names not in the table are dropped along
 * with their values. toJson writes the two names in fixed order and throws on a null value.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_UnitPrice_Prices_TotalTaxesJsonAdapter(moshi: Moshi) : JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices.TotalTaxes>() {
  /**
   * Index order matters: selectName returns 0 for amount and 1 for currencyCode, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyCode")
  override fun toString(): String = "GeneratedJsonAdapter(" + "AirOfferDetailsResp.UnitPrice.Prices.TotalTaxes" + ")"
  override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.Prices.TotalTaxes {
    reader.beginObject()
    var amount: Double? = null
    var currencyCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Missing keys leave null fields; if a key repeats, the later value overwrites the earlier
        // one.
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        else -> {
          // An unmatched name is still pending after selectName, so it must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp.UnitPrice.Prices.TotalTaxes(amount, currencyCode)
  }
  override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.UnitPrice.Prices.TotalTaxes?) {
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
