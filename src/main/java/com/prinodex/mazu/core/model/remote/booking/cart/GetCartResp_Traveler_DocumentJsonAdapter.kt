/*
 * Turns a traveler's identity document into and out of GetCartResp.Traveler.Document via Moshi.
 * All five properties are optional strings read through one shared nullable adapter, so no key is
 * required and JSON null is accepted for every key. fromJson tracks which keys arrived in a
 * bitmask and calls the constructor directly only if all five did. Otherwise the cached reflective
 * defaults constructor fills in the rest. toJson writes the five keys in list order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class GetCartResp_Traveler_DocumentJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetCartResp.Traveler.Document>() {
  /**
   * Each name's position is its branch number in fromJson and its bit in mask0, from expiryDate at
   * 0x1 to type at 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiryDate", "issuanceLocation",
      "nationalityCode", "number", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiryDate")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.Traveler.Document>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler.Document").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetCartResp.Traveler.Document? {
    var expiryDate: String? = null
    var issuanceLocation: String? = null
    var nationalityCode: String? = null
    var number: String? = null
    var type: String? = null
    // The mask starts as all ones, and each key read clears one of the five low bits, whether its
    // value was a string or null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expiryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          issuanceLocation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          nationalityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so an
          // unknown key does not disturb the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five bits are cleared. A document with only number and type clears 0x8
    // and 0x10, leaving 0xffffffe7, so the other three properties take their declared defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetCartResp.Traveler.Document(
          expiryDate = expiryDate,
          issuanceLocation = issuanceLocation,
          nationalityCode = nationalityCode,
          number = number,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetCartResp.Traveler.Document> = this.constructorRef ?:
          GetCartResp.Traveler.Document::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask must be passed as a primitive int to match Int::class.javaPrimitiveType in the
      // lookup, and the final null fills the marker parameter.
      localConstructor.newInstance(
          expiryDate,
          issuanceLocation,
          nationalityCode,
          number,
          type,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetCartResp.Traveler.Document?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiryDate")
    nullableStringAdapter.toJson(writer, value_.expiryDate)
    writer.name("issuanceLocation")
    nullableStringAdapter.toJson(writer, value_.issuanceLocation)
    writer.name("nationalityCode")
    nullableStringAdapter.toJson(writer, value_.nationalityCode)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
