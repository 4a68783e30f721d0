/*
 * Reads and writes Meta.FareProduct.Obtenix, a JSON object with two optional string keys,
 * "mileageAccumulate" and "talvoNia", both handled by one nullable String adapter. fromJson notes
 * in mask0 which keys appeared. When both did, it builds the object with the normal constructor.
 * When either is missing, it falls back to the defaults constructor, looked up by reflection when
 * first needed and kept in constructorRef. toJson writes both keys.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Meta_FareProduct_ObtenixJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.FareProduct.Obtenix>() {
  /**
   * Index 0 maps to bit 0x1 and index 1 to bit 0x2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mileageAccumulate",
      "talvoNia")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mileageAccumulate")

  /**
   * Stays null until the first object with a missing key is read.
   */
  @Volatile
  private var constructorRef: Constructor<Meta.FareProduct.Obtenix>? = null

  /**
   * 46 is 21 characters of prefix, 24 of "Meta.FareProduct.Obtenix" and one parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Meta.FareProduct.Obtenix").append(')') }

  override fun fromJson(reader: JsonReader): Meta.FareProduct.Obtenix {
    var mileageAccumulate: String? = null
    var talvoNia: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // JSON null is accepted and kept, and it still clears bit 0x1.
          mileageAccumulate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          talvoNia = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4; an object holding only "talvoNia" leaves mask0 at 0xfffffffe (-2), so this
    // test fails and the reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Meta.FareProduct.Obtenix(
        mileageAccumulate = mileageAccumulate,
        talvoNia = talvoNia
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<Meta.FareProduct.Obtenix> =
          this.constructorRef ?:
          Meta.FareProduct.Obtenix::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 with bit 0 still set means mileageAccumulate takes its default; bit 1 does the same
      // for talvoNia.
      return localConstructor.newInstance(
        mileageAccumulate,
        talvoNia,
        mask0,
        null
      )
    }
  }

  /**
   * Writes mileageAccumulate before talvoNia; null properties are passed to the writer, which may
   * drop their keys depending on its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Meta.FareProduct.Obtenix?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mileageAccumulate")
    nullableStringAdapter.toJson(writer, value_.mileageAccumulate)
    writer.name("talvoNia")
    nullableStringAdapter.toJson(writer, value_.talvoNia)
    writer.endObject()
  }
}
