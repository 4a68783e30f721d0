/*
 * Reads and writes GetCartResp.Traveler.Name as a JSON object with three optional, nullable string
 * keys: firstName, lastName and title. One shared String adapter serves all three. In fromJson,
 * each key found clears one bit of mask0. The final mask decides between the direct constructor
 * and the cached reflective defaulting constructor. toJson always emits the three names in the
 * same order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCartResp_Traveler_NameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCartResp.Traveler.Name>() {
  /**
   * Indexes 0, 1 and 2 map to the bit that each branch of fromJson clears. Adding a key means
   * extending the options, the mask arithmetic and the constructor signature together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.Traveler.Name>? = null

  /**
   * 47 is 21 characters of prefix, plus 25 for "GetCartResp.Traveler.Name", plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Name").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCartResp.Traveler.Name {
    var firstName: String? = null
    var lastName: String? = null
    var title: String? = null
    // Bit 0 tracks firstName, bit 1 tracks lastName and bit 2 tracks title. A cleared bit means
    // that the JSON value, even null, is used instead of the default.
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
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -8, so all three low bits are cleared. For an object holding only lastName,
    // mask0 becomes -1 and -3 = -3. Bits 0 and 2 stay set, so firstName and title fall back to
    // their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor.
      return GetCartResp.Traveler.Name(
        firstName,
        lastName,
        title)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCartResp.Traveler.Name> =
          this.constructorRef ?:
          GetCartResp.Traveler.Name::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask is passed to the constructor as an int. The trailing null fills the marker
      // parameter that only distinguishes the defaulting constructor's signature.
      return localConstructor.newInstance(
          firstName,
          lastName,
          title,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  // 获取 GetCartResp.Traveler.Name 对象 => 转成 json 数据
  override fun toJson(writer: JsonWriter, value_: GetCartResp.Traveler.Name?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

}
