/*
 * Reads and writes Tax as a JSON object with amount, code and currencyCode. fromJson tracks the
 * keys it saw as cleared bits in mask0 and chooses between the plain constructor and Kotlin's
 * reflective defaults constructor, caching the latter in constructorRef. toJson always emits all
 * three keys in one order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.Traveler.Prices.Tax
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName", "LiftReturnOrAssignment", "ReplaceArrayEqualityOpWithArraysEquals", "RemoveCurlyBracesFromTemplate", "RemoveRedundantQualifierName", "SpellCheckingInspection", "UnnecessaryOptInAnnotation", "unused")
class GetCartResp_Traveler_Prices_TaxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Tax>() {
  /**
   * selectName returns these positions (0, 1, 2), so reordering the names without the when
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "code",
      "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<Tax>? = null

  /**
   * 53 = 21 for the prefix + 31 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Prices.Tax").append(')') }

  override fun fromJson(reader: JsonReader): Tax {
    // This is a non-null placeholder so the primitive double slot of the reflective constructor
    // can be unboxed even when the key is absent.
    var amount: Double? = 0.0
    var code: String? = null
    var currencyCode: String? = null
    // -1 has every bit set; the masks below clear bit 0, 1 or 2 as amount, code or currencyCode is
    // read.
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
          // code
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // currencyCode
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys seen gives 0xfffffff8. Example: only code and currencyCode present gives
    // 0xfffffffd and 0xfffffffb = 0xfffffff9, so bit 0 stays set and amount takes its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Tax(
          amount = amount!!,
          code = code!!,
          currencyCode = currencyCode!!
      )
    } else {
      // The cached reference is read once into a local, so a concurrent write to constructorRef
      // cannot swap it mid-call.
      val localConstructor: Constructor<Tax> = this.constructorRef ?:
          Tax::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 is passed as is, and the high bits beyond the three parameters stay set.
      localConstructor.newInstance(
          /*amount*/ amount,
          /*code*/ code,
          /*currencyCode*/ currencyCode,
          /*mask0*/ mask0,
          /*DefaultConstructorMarker*/ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Tax?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written unconditionally, so a round trip always produces all three fields.
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
