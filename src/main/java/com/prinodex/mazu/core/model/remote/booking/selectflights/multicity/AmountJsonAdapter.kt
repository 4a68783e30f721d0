/*
 * Converts Amount to and from a JSON object with the keys amount and currencyCode. The field
 * adapters are fetched from Moshi once, when the adapter is built. fromJson gathers values into
 * local nullable variables in whatever order the keys arrive, then builds the Amount and rejects
 * fields that are absent or null. toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Amount>() {
  /**
   * The order of names here sets the results of selectName: 0 is amount and 1 is currencyCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Amount").append(')')
      }

  override fun fromJson(reader: JsonReader): Amount {
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either key throws at once instead of being stored. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyCode", "currencyCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local as null, which raises a missing-property error
    // here; for example, {"amount": 5} fails on currencyCode.
    return Amount(
        amount = amount ?: throw Util.missingProperty("amount", "amount",
            reader),
        currencyCode = currencyCode ?: throw
            Util.missingProperty("currencyCode", "currencyCode", reader)
      )
   }

  override fun toJson(writer: JsonWriter, value: Amount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
