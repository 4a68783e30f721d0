/*
 * Converts Surcharge between JSON objects and instances. fromJson matches each key against options
 * and reads its value through the double or string adapter, recording in mask0 which fields
 * appeared. It then builds the object directly, or through Kotlin's defaults constructor, which is
 * found by reflection and cached in constructorRef. toJson writes all three fields back in a fixed
 * order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.Traveler.Prices.Surcharge
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName", "LiftReturnOrAssignment", "ReplaceArrayEqualityOpWithArraysEquals", "RemoveCurlyBracesFromTemplate", "RemoveRedundantQualifierName", "SpellCheckingInspection", "UnnecessaryOptInAnnotation", "unused")
class GetCartResp_Traveler_Prices_SurchargeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Surcharge>() {
  /**
   * The index order here must match the when branches in fromJson: selectName gives 0 for amount,
   * 1 for code, 2 for currencyCode and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "code",
      "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<Surcharge>? = null

  /**
   * The capacity 59 is 21 characters of the prefix, 37 of the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Prices.Surcharge").append(')') }

  override fun fromJson(reader: JsonReader): Surcharge {
    // This starts at 0.0 rather than null because the reflective path hands it to a primitive
    // double parameter, which cannot take null.
    var amount: Double? = 0.0
    var code: String? = null
    var currencyCode: String? = null
    // All bits start set, and each field read clears its own bit (bit 0 amount, bit 1 code, bit 2
    // currencyCode). A key that appears twice clears the same bit again, and its last value wins.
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
    // This equals 0xfffffff8 only when all three low bits are cleared. For example, a body holding
    // only amount leaves -1 and 0xfffffffe = 0xfffffffe, so the else branch runs with bits 1 and 2
    // still set, and Kotlin fills code and currencyCode from their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Surcharge(
          amount = amount!!,
          code = code!!,
          currencyCode = currencyCode!!
      )
    } else {
      // The lookup happens on first use and is then reused. getDeclaredConstructor throws if
      // Surcharge has no constructor with this mask-and-marker signature.
      val localConstructor: Constructor<Surcharge> = this.constructorRef ?:
          Surcharge::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          /*amount*/ amount,
          /*code*/ code,
          /*currencyCode*/ currencyCode,
          /*mask0*/ mask0,
          /*DefaultConstructorMarker*/ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Surcharge?) {
    if (value_ == null) {
      // Callers that may pass null must wrap this adapter with nullSafe; otherwise writing stops
      // here before any output.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
