/*
 * Parses and writes GetCartResp.Traveler.Prices.Base, an amount and a currencyCode, as one JSON
 * object. Each value goes through a non-null adapter, so an explicit JSON null for either key
 * throws. A missing key instead leaves its bit set in mask0, and the value then comes from the
 * defaulting constructor that is looked up once and cached.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCartResp_Traveler_Prices_BaseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCartResp.Traveler.Prices.Base>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  /**
   * The adapter is typed as a non-null Double, so it yields a number or fails on JSON null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.Traveler.Prices.Base>? = null

  /**
   * 54 characters: 21 for the prefix, 32 for "GetCartResp.Traveler.Prices.Base" and 1 for ')'.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Prices.Base").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCartResp.Traveler.Prices.Base {
    // amount starts at 0.0, not null. It is passed to the reflective constructor's primitive
    // double parameter even when the key is absent, and a null there would fail unboxing in
    // newInstance. Its set bit makes the constructor ignore this 0.0.
    var amount: Double? = 0.0
    var currencyCode: String? = null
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
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currencyCode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // -4 means both keys were read. With {"currencyCode":"EUR"} alone, mask0 is -2, so amount
    // keeps its placeholder of 0.0 and the defaulting constructor supplies the real default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor.
      return GetCartResp.Traveler.Prices.Base(
        amount!!,
        currencyCode!!)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCartResp.Traveler.Prices.Base> =
          this.constructorRef ?:
          GetCartResp.Traveler.Prices.Base::class.java.getDeclaredConstructor(
              Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          amount,
          currencyCode,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  // 获取 GetCartResp.Traveler.Prices.Base 对象 => 转成 json 数据
  override fun toJson(writer: JsonWriter, value_: GetCartResp.Traveler.Prices.Base?) {
    // Rejects only a null root object; its two fields are written as they are.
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
