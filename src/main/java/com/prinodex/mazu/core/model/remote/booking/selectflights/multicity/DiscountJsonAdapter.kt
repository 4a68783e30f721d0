/*
 * Converts Discount to and from a JSON object with the keys originalTotal, code and type. It hands
 * the nested total to Moshi's Amount adapter and both strings to one shared String adapter.
 * Reading accepts the keys in any order and skips unknown ones. A field that is null or absent
 * makes reading fail through Moshi's Util error helpers.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
  /**
   * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originalTotal", "code",
      "type")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(
      Amount::class.java, emptySet(), "originalTotal")

  /**
   * One adapter serves both the code and type fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): Discount {
    var originalTotal: Amount? = null
    var code: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a missing key is caught after the loop.
        0 -> originalTotal = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalTotal", "originalTotal", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, which throws a missing-property
    // error naming that field.
    return Discount(
        originalTotal = originalTotal ?: throw Util.missingProperty("originalTotal", "originalTotal", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Discount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originalTotal")
    amountAdapter.toJson(writer, value.originalTotal)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Discount").append(')')
  }
}
