/*
 * Converts one surcharge entry between a JSON object with "amount", "code" and "currencyCode" and
 * an ItineraryOrderResp.Traveler.Prices.Surcharge. These entries are the list elements read
 * through the Prices adapter's list-of-Surcharge adapter. fromJson requires all three fields to be
 * present and non-null and ignores any other key. toJson writes them in the order amount, code,
 * currencyCode.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_Prices_SurchargeJsonAdapter(moshi: Moshi) :
      JsonAdapter<ItineraryOrderResp.Traveler.Prices.Surcharge>() {
    /**
     * Indices are 0 for "amount", 1 for "code" and 2 for "currencyCode"; the fromJson branches are
     * numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

  /**
   * One String adapter serves both "code" and "currencyCode", because both fields have the same
   * type. The "code" label is only the name passed in when Moshi looks up the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * A capacity of 66 is 21 for "GeneratedJsonAdapter(", 44 for
   * "ItineraryOrderResp.Traveler.Prices.Surcharge" and 1 for ')'.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Prices.Surcharge").append(')') }

  public override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Prices.Surcharge {
    var amount: Double? = null
    var code: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                amount = doubleAdapter.fromJson(reader)
                if (amount == null) {
                    throw Util.unexpectedNull("amount", "amount", reader)
                } }
        1 -> {
                code = stringAdapter.fromJson(reader)
                if (code == null) {
                    throw Util.unexpectedNull("code", "code", reader)
                } }
        2 -> {
                // The adapter is shared with "code", but each field's null error names its own
                // key.
                currencyCode = stringAdapter.fromJson(reader)
                if (currencyCode == null) {
                    throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                } }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The order of these checks decides which missing key is reported: with both "code" and
    // "currencyCode" absent, the error names "amount" if it is also absent, and otherwise "code".
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    if (code == null) {
      throw Util.missingProperty("code", "code", reader)
    }
    if (currencyCode == null) {
      throw Util.missingProperty("currencyCode", "currencyCode", reader)
    }
    return ItineraryOrderResp.Traveler.Prices.Surcharge(
        amount = amount,
        code = code,
        currencyCode = currencyCode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Prices.Surcharge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order here is fixed no matter what order the keys had when read, so a round trip can
    // reorder the keys of the input object.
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
