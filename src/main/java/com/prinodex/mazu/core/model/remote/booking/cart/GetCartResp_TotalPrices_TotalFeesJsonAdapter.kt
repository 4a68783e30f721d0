/*
 * Converts a JSON object with amount and currencyCode to and from
 * GetCartResp.TotalPrices.TotalFees, the fees part read through the TotalPrices adapter. fromJson
 * skips unknown keys and rejects a null for either known key. It tracks the keys it saw in a bit
 * mask, which decides between the primary constructor and the reflected defaults constructor
 * cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class GetCartResp_TotalPrices_TotalFeesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResp.TotalPrices.TotalFees>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  /**
   * Bound to the primitive double type, so a JSON null here yields null and is turned into an
   * error below.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.TotalPrices.TotalFees>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(GetCartResp.TotalPrices.TotalFees)"

  override fun fromJson(reader: JsonReader): GetCartResp.TotalPrices.TotalFees {
    // Set to 0.0 because the reflected constructor's first parameter is a primitive double, and
    // newInstance cannot take null for it. When the key is absent, the still-set bit 0 makes the
    // constructor ignore this value and use the default.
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
          // A JSON null throws the JsonDataException from Util.unexpectedNull, naming the amount
          // property.
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both low bits clear means both keys were read. Example: an object holding only amount leaves
    // bit 1 set, giving 0xfffffffd, so the defaults route is taken with currencyCode defaulted.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every property was present, so the primary constructor is called directly.
      return GetCartResp.TotalPrices.TotalFees(
          amount = amount!!,
          currencyCode = currencyCode as String
      )
    }
    // Missing properties take their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<GetCartResp.TotalPrices.TotalFees> = this.constructorRef
        ?: GetCartResp.TotalPrices.TotalFees::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask and a null marker follow the values. Any key that was never read is passed as null,
    // and the mask tells the constructor to substitute a default.
    return localConstructor.newInstance(amount, currencyCode, mask0, null)
  }

  /**
   * Throws on null; wrapping with nullSafe() makes null values writable.
   */
  override fun toJson(writer: JsonWriter, value_: GetCartResp.TotalPrices.TotalFees?) {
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
