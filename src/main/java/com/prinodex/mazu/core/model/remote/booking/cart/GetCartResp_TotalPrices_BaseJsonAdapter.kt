/*
 * Converts a JSON object with amount and currencyCode to and from GetCartResp.TotalPrices.Base,
 * one of the parts the TotalPrices adapter delegates to. fromJson notes in a bit mask which of the
 * two keys appeared. It calls the primary constructor when both did, and otherwise the cached
 * Kotlin defaults constructor. toJson always writes both keys.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class GetCartResp_TotalPrices_BaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResp.TotalPrices.Base>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  /**
   * Adapter for the primitive double type, so a JSON null for amount comes back as null and is
   * rejected in fromJson.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.TotalPrices.Base>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetCartResp.TotalPrices.Base)"

  override fun fromJson(reader: JsonReader): GetCartResp.TotalPrices.Base {
    // amount starts at 0.0 rather than null because the defaults constructor takes a primitive
    // double, and reflection cannot pass null into it. If amount is missing, its mask bit stays
    // set and the constructor computes the default instead of using this value.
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
          currencyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both clear. Example: an object with only currencyCode
    // clears just bit 1, leaving 0xfffffffe, so the defaults constructor runs with bit 0 marking
    // amount as defaulted.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every property was present, so the primary constructor is called directly.
      return GetCartResp.TotalPrices.Base(
          amount = amount!!,
          currencyCode = currencyCode as String
      )
    }
    // Missing properties take their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<GetCartResp.TotalPrices.Base> = this.constructorRef
        ?: GetCartResp.TotalPrices.Base::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The two values are followed by the mask and a null marker argument. A missing currencyCode
    // arrives as null, and its set mask bit tells the constructor to replace it.
    return localConstructor.newInstance(amount, currencyCode, mask0, null)
  }

  /**
   * A null value throws; an adapter wrapped with nullSafe() handles null first.
   */
  override fun toJson(writer: JsonWriter, value_: GetCartResp.TotalPrices.Base?) {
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
