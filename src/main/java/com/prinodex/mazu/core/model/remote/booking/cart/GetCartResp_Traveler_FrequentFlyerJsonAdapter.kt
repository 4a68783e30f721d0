/*
 * Converts GetCartResp.Traveler.FrequentFlyer to and from a JSON object with the optional string
 * keys companyCode and cardNumber. One nullable String adapter handles both keys. fromJson records
 * the keys it saw in mask0 and calls the plain constructor or the Kotlin defaulting constructor.
 * The defaulting constructor is found by reflection and cached in constructorRef.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCartResp_Traveler_FrequentFlyerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCartResp.Traveler.FrequentFlyer>() {
  /**
   * The order of the keys fixes the indexes that selectName returns: 0 for companyCode, 1 for
   * cardNumber, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "cardNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "companyCode")

  /**
   * Caches the reflective lookup. If two threads race, each only repeats the lookup and stores an
   * equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetCartResp.Traveler.FrequentFlyer>? = null

  /**
   * The capacity of 56 is the 21-character prefix, plus 34 for the type name, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.FrequentFlyer").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCartResp.Traveler.FrequentFlyer {
    var companyCode: String? = null
    var cardNumber: String? = null
    // All bits start set. Reading key i clears bit i even when the value is JSON null, so an
    // explicit null replaces the default and a missing key keeps it.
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
          companyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cardNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, meaning both low bits are cleared. If only companyCode arrives, mask0 is
    // -2, so -2 is passed on and cardNumber takes its constructor default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor.
      return GetCartResp.Traveler.FrequentFlyer(
        companyCode,
        cardNumber)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCartResp.Traveler.FrequentFlyer> =
          this.constructorRef ?:
          GetCartResp.Traveler.FrequentFlyer::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          companyCode,
          cardNumber,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  // 获取 GetCartResp.Traveler.FrequentFlyer 对象 => 转成 json 数据
  override fun toJson(writer: JsonWriter, value_: GetCartResp.Traveler.FrequentFlyer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyCode")
    nullableStringAdapter.toJson(writer, value_.companyCode)
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.endObject()
  }

}
