/*
 * Converts a Discount.Price to and from a JSON object with a numeric "amount" and a string
 * "currencyCode", both required. fromJson accepts the keys in any order by matching them against
 * the options list by index, skips unknown names together with their values, and checks for absent
 * keys only after endObject.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class Discount_PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Discount.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  public override fun toJson(writer: JsonWriter, `value`: Discount.Price?) {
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

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Discount.Price").append(')') }

  public override fun fromJson(reader: JsonReader): Discount.Price {
    // Nullable locals record whether each key has been seen, which the non-null properties of
    // Price cannot express.
    var amount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A duplicate "amount" key overwrites the earlier value, and a null result becomes a
          // JsonDataException that names the field.
          amount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          currencyCode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"amount": 12.5} the loop ends with currencyCode still null, so construction throws
    // missingProperty for currencyCode instead of returning a Price.
    return Discount.Price(
        amount = amount
            ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode
            ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
    )
  }
}
