/*
 * Converts a traveler price between a JSON object with "amount" and "currencyCode" and an
 * ItineraryOrderResp.Traveler.Price, using one Double adapter and one String adapter taken from
 * the Moshi instance. fromJson collects each field into a nullable local and fails if either is
 * null or absent. toJson writes both fields in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_PriceJsonAdapter(moshi: Moshi) : JsonAdapter<ItineraryOrderResp.Traveler.Price>() {
    /**
     * The position of each name sets the index that selectName returns: "amount" is 0,
     * "currencyCode" is 1, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

  /**
   * A capacity of 55 matches the output length: 21 characters for "GeneratedJsonAdapter(", 33 for
   * the type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Price").append(')') }

  public override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Price {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                amount = doubleAdapter.fromJson(reader)
                // An explicit JSON null for a non-null field throws at once. A repeated key simply
                // overwrites the earlier value.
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
    // These checks run only after endObject, so they catch keys that never appeared, as opposed to
    // keys that were present but null.
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    if (currencyCode == null) {
      throw Util.missingProperty("currencyCode", "currencyCode", reader)
    }
    return ItineraryOrderResp.Traveler.Price(
        amount = amount,
        currencyCode = currencyCode
    )
  }

  /**
   * A null value is rejected because this adapter has no way to write a JSON null in its place.
   */
  public override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Price?) {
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
