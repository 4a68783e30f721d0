/*
 * Moshi adapter that reads and writes the tax total object, which holds a numeric amount and a
 * currency code string. fromJson walks the object's keys and records each field it reads by
 * clearing a bit in an int mask. It then builds the value through the normal constructor when both
 * fields were seen, and otherwise through a cached reflective defaults constructor. toJson writes
 * both fields in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCartResp_Traveler_Prices_TotalTaxesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResp.Traveler.Prices.TotalTaxes>() {
  /**
   * Key order here fixes the selectName indices: 0 is amount, 1 is currencyCode, and -1 is any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * Looked up on the first object that lacks a field, then reused; a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetCartResp.Traveler.Prices.TotalTaxes>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Prices.TotalTaxes")
      append(')') }

  override fun fromJson(reader: JsonReader): GetCartResp.Traveler.Prices.TotalTaxes {
    val localReader = reader
    localReader.beginObject()
    // A set bit marks a parameter not seen in the JSON: bit 0 is amount, bit 1 is currencyCode.
    var mask = -1
    var amount: Double? = 0.0
    var currencyCode: String? = null
    while (localReader.hasNext()) {
      when (localReader.selectName(options)) {
        0 -> {
            // amount: kotlin.Double
            amount = doubleAdapter.fromJson(localReader) ?:
                throw Util.unexpectedNull("amount", "amount", localReader)
            // Clears bit 0, so -1 becomes 0xfffffffe.
            mask = mask and (0xffffffff - 0x1).toInt()
        }
        1 -> {
            // currencyCode: kotlin.String
            currencyCode = stringAdapter.fromJson(localReader) ?:
                throw Util.unexpectedNull("currencyCode", "currencyCode", localReader)
            mask = mask and (0xffffffff - 0x2).toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            localReader.skipName()
            localReader.skipValue()
        }
      }
    }
    localReader.endObject()
    // 0xfffffffc means both bits were cleared; with only amount present the mask stays 0xfffffffe
    // and the reflective branch runs.
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetCartResp.Traveler.Prices.TotalTaxes(
          amount = amount!!,
          currencyCode = currencyCode as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GetCartResp.Traveler.Prices.TotalTaxes::class.java.getDeclaredConstructor(Double::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters take their declared defaults,
      // and the trailing null fills its marker slot.
      localConstructor.newInstance(
          amount,
          currencyCode,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetCartResp.Traveler.Prices.TotalTaxes?) {
    // Null values are rejected rather than written as JSON null.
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
