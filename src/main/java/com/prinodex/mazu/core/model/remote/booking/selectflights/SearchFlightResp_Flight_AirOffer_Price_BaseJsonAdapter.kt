/*
 * Reads and writes a Base price part holding a Double amount and a String currencyCode. fromJson
 * parses both through Moshi's Double and String adapters and rejects a JSON null for either. A
 * two-bit mask then chooses the plain constructor, or a cached reflective defaults constructor
 * when a key is missing. toJson writes amount, then currencyCode.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp.Flight.AirOffer.Price.Base

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFlightResp_Flight_AirOffer_Price_BaseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Base>() {
  /**
   * Cached defaults constructor shared across calls; volatile so other threads see it once stored.
   */
  @Volatile
  private var constructorRef: Constructor<Base>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  /**
   * Uses the primitive double type, so a JSON null for amount is turned into an unexpectedNull
   * error in fromJson.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.AirOffer.Price.Base").append(')') }

  override fun fromJson(reader: JsonReader): Base {
    // 0.0 is only a placeholder. When amount is absent its bit stays set, and the defaults
    // constructor uses the declared default instead of this value.
    var amount: Double? = 0.0
    var currencyCode: String? = null
    // Bit 0 tracks amount and bit 1 tracks currencyCode.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // amount
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // currencyCode
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, meaning both keys were read. JSON with only amount
    // leaves 0xfffffffd and takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Base(
        amount = amount!!,
        currencyCode = currencyCode as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Base> = this.constructorRef ?:
          Base::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker follow the two properties, matching the parameter list looked
      // up above.
      localConstructor.newInstance(
        amount,
        currencyCode,
        mask0,
        null
      )
    }
  }

  /**
   * A null Base cannot be written directly; wrapping with nullSafe() is needed for that.
   */
  override fun toJson(writer: JsonWriter, value_: Base?) {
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
