/*
 * Maps a Discount to and from a JSON object whose keys "originalTotal", "code" and "type" are all
 * required and non-null. Reading collects each key into a nullable local, hands the nested total
 * to the Price adapter that Moshi supplies, and builds the Discount only once the whole object is
 * consumed. Writing always emits all three keys in that fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class DiscountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Discount>() {
  /**
   * The order here fixes the indexes that selectName returns and that the when branches below
   * test, so adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originalTotal",
      "code",
      "type")

  private val priceAdapter: JsonAdapter<Discount.Price> = moshi.adapter(Discount.Price::class.java,
      emptySet(), "originalTotal")

  /**
   * This one String adapter is shared by the reads and writes of both "code" and "type".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  public override fun toJson(writer: JsonWriter, `value`: Discount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originalTotal")
    priceAdapter.toJson(writer, value.originalTotal)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Discount").append(')') }

  public override fun fromJson(reader: JsonReader): Discount {
    var originalTotal: Discount.Price? = null
    var code: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          originalTotal = priceAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("originalTotal", "originalTotal", reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"code":"X","type":"Y"} reaches this point with originalTotal still null
    // and fails with missingProperty naming originalTotal.
    return Discount(
        originalTotal = originalTotal
            ?: throw Util.missingProperty("originalTotal", "originalTotal", reader),
        code = code
            ?: throw Util.missingProperty("code", "code", reader),
        type = type
            ?: throw Util.missingProperty("type", "type", reader)
    )
  }
}
