/*
 * Handles TotalSurcharges in JSON with the same two-field scheme. fromJson selects amount or
 * currencyCode by index, reads them through the double and string adapters, and clears one mask0
 * bit per key seen. When both keys arrive it calls the constructor directly; otherwise it invokes
 * Kotlin's defaults constructor through reflection and caches it in constructorRef. toJson writes
 * amount then currencyCode.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.Traveler.Prices.TotalSurcharges
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName", "LiftReturnOrAssignment", "ReplaceArrayEqualityOpWithArraysEquals", "RemoveCurlyBracesFromTemplate", "RemoveRedundantQualifierName", "SpellCheckingInspection", "UnnecessaryOptInAnnotation", "unused")
class GetCartResp_Traveler_Prices_TotalSurchargesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TotalSurcharges>() {
  /**
   * Any name not listed makes selectName return -1, which routes to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<TotalSurcharges>? = null

  /**
   * 65 = 21 for the prefix + 43 for the type name + 1.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Prices.TotalSurcharges").append(')') }

  override fun fromJson(reader: JsonReader): TotalSurcharges {
    // This stays 0.0 when the key is missing, since the primitive double slot of the defaults
    // constructor cannot receive null.
    var amount: Double? = 0.0
    var currencyCode: String? = null
    // Starts with all bits set; bits 0 and 1 are cleared as amount and currencyCode are read.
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
    // 0xfffffffc means both fields were present. An empty object leaves the mask at -1, so both
    // fields come from their defaults.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TotalSurcharges(
          amount = amount!!,
          currencyCode = currencyCode!!
      )
    } else {
      // Trailing Int and marker parameters select Kotlin's defaults constructor; a missing one
      // makes getDeclaredConstructor throw.
      val localConstructor: Constructor<TotalSurcharges> = this.constructorRef ?:
          TotalSurcharges::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The marker argument is always null, and the mask alone decides which parameters use
      // defaults.
      localConstructor.newInstance(
          /*amount*/ amount,
          /*currencyCode*/ currencyCode,
          /*mask0*/ mask0,
          /*DefaultConstructorMarker*/ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TotalSurcharges?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, even when their values equal the defaults.
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
