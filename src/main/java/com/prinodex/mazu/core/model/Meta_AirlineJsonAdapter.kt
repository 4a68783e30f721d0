/*
 * Converts Meta.Airline objects to and from JSON through Moshi, handling the nullable strings
 * "code" and "name". While reading, each name that is found clears its bit in a mask. A full
 * object is built with the normal constructor. A partial object goes through the reflective
 * default-arguments constructor, which is looked up once and kept in a volatile field. Writing
 * does not use the mask.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class Meta_AirlineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Meta.Airline>() {
  /**
   * The order here sets the branch numbers in fromJson: 0 is code and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<Meta.Airline>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Meta.Airline").append(')') }

  override fun fromJson(reader: JsonReader): Meta.Airline {
    var code: String? = null
    var name: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 1 and 2 were both cleared. An object with only "name" leaves mask0 at -3, so
    // code takes its declared default through the constructor below.
    if (mask0 == -4) {
      return Meta.Airline(
          code = code,
          name = name
      )
    }
    // Some properties were missing; the synthetic constructor applies their defaults.
    val localConstructor: Constructor<Meta.Airline> = this.constructorRef
        ?: Meta.Airline::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(code, name, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Meta.Airline?) {
    // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
