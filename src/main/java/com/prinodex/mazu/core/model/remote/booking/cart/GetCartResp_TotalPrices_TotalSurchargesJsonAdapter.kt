/*
 * Reads and writes GetCartResp.TotalPrices.TotalSurcharges as a JSON object through Moshi.
 * fromJson records in a bitmask which of its two keys appeared. It builds the result with the
 * plain constructor when both keys appeared, and otherwise with the Kotlin defaults constructor,
 * which it looks up by reflection and caches. toJson writes both keys back in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class GetCartResp_TotalPrices_TotalSurchargesJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetCartResp.TotalPrices.TotalSurcharges>() {
  /**
   * Each name's position here is its branch number in fromJson: 0 for amount and 1 for
   * currencyCode. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.TotalPrices.TotalSurcharges>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GetCartResp.TotalPrices.TotalSurcharges").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetCartResp.TotalPrices.TotalSurcharges? {
    var amount: Double? = 0.0
    var currencyCode: String? = null
    // All bits start set, and reading a key clears its bit. A repeated key overwrites the value
    // and leaves the mask as it was.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of falling back to a default.
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. If only amount arrived, the mask is
    // 0xfffffffe and bit 1 stays set, so the defaults constructor uses currencyCode's declared
    // default instead of the null local.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetCartResp.TotalPrices.TotalSurcharges(
          amount = amount!!,
          currencyCode = currencyCode as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetCartResp.TotalPrices.TotalSurcharges> = this.constructorRef ?:
          GetCartResp.TotalPrices.TotalSurcharges::class.java.getDeclaredConstructor(Double::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          amount,
          currencyCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetCartResp.TotalPrices.TotalSurcharges?) {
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
