/*
 * Converts a JSON object with amount and currencyCode to and from GetCartResp.TotalPrices.Total,
 * the total part used by the TotalPrices adapter. fromJson reads the two known keys, skips the
 * rest, and clears one mask bit per key found. If both bits are cleared it calls the primary
 * constructor; otherwise it calls the Kotlin defaults constructor, looked up by reflection on
 * first need and then cached. toJson emits both keys.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class GetCartResp_TotalPrices_TotalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResp.TotalPrices.Total>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  /**
   * Uses the primitive double adapter, whose null result for a JSON null is rejected in fromJson.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.TotalPrices.Total>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetCartResp.TotalPrices.Total)"

  override fun fromJson(reader: JsonReader): GetCartResp.TotalPrices.Total {
    // Initialised to 0.0 because a primitive double parameter cannot receive null through
    // reflection. A missing amount keeps bit 0 set, so the constructor replaces this value with
    // the declared default.
    var amount: Double? = 0.0
    var currencyCode: String? = null
    // A bit is cleared for each property read; the bits left set select the defaults to apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // currencyCode must be a non-null string; a JSON null throws through
          // Util.unexpectedNull.
          currencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an empty object leaves mask0 at -1, which is not 0xfffffffc, so both bits stay set
    // and both properties take their defaults through the reflected constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every property was present, so the primary constructor is called directly.
      return GetCartResp.TotalPrices.Total(
          amount = amount!!,
          currencyCode = currencyCode as String
      )
    }
    // Missing properties take their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<GetCartResp.TotalPrices.Total> = this.constructorRef
        ?: GetCartResp.TotalPrices.Total::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The values come in declared order, then the mask, then null for the DefaultConstructorMarker
    // parameter.
    return localConstructor.newInstance(amount, currencyCode, mask0, null)
  }

  /**
   * Rejects null; callers writing nullable values wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetCartResp.TotalPrices.Total?) {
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
