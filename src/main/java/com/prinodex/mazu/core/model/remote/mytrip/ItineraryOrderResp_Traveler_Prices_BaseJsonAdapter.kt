/*
 * Converts the base part of a traveler's prices between a JSON object with "amount" and
 * "currencyCode" and an ItineraryOrderResp.Traveler.Prices.Base. Its reading and writing follow
 * the same pattern as the Price adapter: fields are read into nullable locals, both are required,
 * unknown keys are skipped, and the output order is fixed.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_Prices_BaseJsonAdapter(moshi: Moshi) : JsonAdapter<ItineraryOrderResp.Traveler.Prices.Base>()
      {
    /**
     * Index 0 is "amount" and index 1 is "currencyCode"; these must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

  /**
   * A capacity of 61 is 21 for "GeneratedJsonAdapter(", 39 for
   * "ItineraryOrderResp.Traveler.Prices.Base" and 1 for ')'.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Prices.Base").append(')') }

  public override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Prices.Base {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                // The Double adapter is requested for the primitive type. A null result is still
                // checked and reported under the name "amount".
                amount = doubleAdapter.fromJson(reader)
                if (amount == null) {
                    throw Util.unexpectedNull("amount", "amount", reader)
                } }
        1 -> {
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
    // A missing key is reported only after the whole object has been read, whereas a null value
    // fails as soon as it is seen.
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    if (currencyCode == null) {
      throw Util.missingProperty("currencyCode", "currencyCode", reader)
    }
    return ItineraryOrderResp.Traveler.Prices.Base(
        amount = amount,
        currencyCode = currencyCode
    )
  }

  /**
   * Writes "amount" and then "currencyCode". A null value throws a NullPointerException that
   * points the caller to nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Prices.Base?) {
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
