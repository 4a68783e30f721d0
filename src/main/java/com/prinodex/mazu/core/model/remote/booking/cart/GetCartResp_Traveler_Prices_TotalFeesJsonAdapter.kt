/*
 * Maps TotalFees to and from a two-key JSON object. fromJson reads amount and currencyCode through
 * their own adapters, notes each key seen by clearing a bit in mask0, and skips unknown keys with
 * their values. A complete object goes straight to the constructor; otherwise the defaults
 * constructor, looked up once through reflection and kept in constructorRef, fills missing fields.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.Traveler.Prices.TotalFees
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName", "LiftReturnOrAssignment", "ReplaceArrayEqualityOpWithArraysEquals", "RemoveCurlyBracesFromTemplate", "RemoveRedundantQualifierName", "SpellCheckingInspection", "UnnecessaryOptInAnnotation", "unused")
class GetCartResp_Traveler_Prices_TotalFeesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TotalFees>() {
  /**
   * Only two names are known, so selectName gives 0, 1 or -1 and anything else is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<TotalFees>? = null

  /**
   * 59 = 21 prefix characters + 37 for the type name + 1.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Prices.TotalFees").append(')') }

  override fun fromJson(reader: JsonReader): TotalFees {
    // This is initialized to 0.0 because the reflective call unboxes it into a primitive double
    // even when the key never appeared.
    var amount: Double? = 0.0
    var currencyCode: String? = null
    // Bit 0 marks amount missing and bit 1 marks currencyCode missing, and both start set.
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
          // This discards the whole value, including any nested object or array, so the reader is
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With two fields, the complete mask is 0xfffffffc. A body with only currencyCode yields
    // 0xfffffffd, leaving bit 0 set so amount comes from its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TotalFees(
          amount = amount!!,
          currencyCode = currencyCode!!
      )
    } else {
      // This signature is the two parameters followed by the int mask and the marker type;
      // getDeclaredConstructor throws if TotalFees declares no matching constructor.
      val localConstructor: Constructor<TotalFees> = this.constructorRef ?:
          TotalFees::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          /*amount*/ amount,
          /*currencyCode*/ currencyCode,
          /*mask0*/ mask0,
          /*DefaultConstructorMarker*/ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TotalFees?) {
    if (value_ == null) {
      // Null is rejected outright; nullSafe() is the way to allow it.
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
