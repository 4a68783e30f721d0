/*
 * Serializes Total as a JSON object with amount and currencyCode. During fromJson, mask0 records
 * which of the two keys arrived, unknown keys are skipped, and a null value for a known key raises
 * an error. A full set calls the constructor directly, while a partial set goes through the cached
 * reflective defaults constructor. toJson writes both keys in the same order every time.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp.Traveler.Prices.Total
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName", "LiftReturnOrAssignment", "ReplaceArrayEqualityOpWithArraysEquals", "RemoveCurlyBracesFromTemplate", "RemoveRedundantQualifierName", "SpellCheckingInspection", "UnnecessaryOptInAnnotation", "unused")
class GetCartResp_Traveler_Prices_TotalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Total>() {
  /**
   * Positions 0 and 1 here are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "currencyCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<Total>? = null

  /**
   * 55 = 21 prefix characters + 33 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Prices.Total").append(')') }

  override fun fromJson(reader: JsonReader): Total {
    // A non-null start value is needed because newInstance cannot pass null into the primitive
    // double parameter.
    var amount: Double? = 0.0
    var currencyCode: String? = null
    // Each key clears one bit, so reading a key twice keeps the mask unchanged and only the later
    // value is kept.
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
    // Both bits cleared gives 0xfffffffc. With only amount present the mask is 0xfffffffe, so
    // currencyCode is left to the constructor's default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Total(
          amount = amount!!,
          currencyCode = currencyCode!!
      )
    } else {
      // Found on the first incomplete object and then reused from the volatile field; two threads
      // racing here may each perform the lookup.
      val localConstructor: Constructor<Total> = this.constructorRef ?: Total::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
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

  override fun toJson(writer: JsonWriter, value_: Total?) {
    // This fails before beginObject, so nothing is written for a null value.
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
