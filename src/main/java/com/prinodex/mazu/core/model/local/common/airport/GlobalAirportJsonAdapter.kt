/*
 * Converts GlobalAirport to and from JSON with Moshi. fromJson matches each key against options
 * and records in a bit mask which properties appeared. It then builds the object through the
 * primary constructor, or through a defaults-aware constructor that is found by reflection and
 * cached when a key is absent. toJson always writes both keys.
 */
package com.prinodex.mazu.core.model.local.common.airport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalAirportJsonAdapter : JsonAdapter<GlobalAirport> {
  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of(
      "airportCode",
      "airportName")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "airportCode")
  }

  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  override fun toString(): String {
    val sb = StringBuilder(35)
    sb.append("GeneratedJsonAdapter(").append("GlobalAirport").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): GlobalAirport {
    reader.beginObject()
    // All bits start set; reading airportCode clears bit 0 and reading airportName clears bit 1,
    // so with both read the mask is -1 & ~1 & ~2 = -4.
    var mask = -1
    var airportCode: String? = null
    var airportName: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key, whose name and
      // value are then skipped.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          airportCode = this.stringAdapter.fromJson(reader)
          if (airportCode == null) {
            // An explicit JSON null is rejected rather than replaced by the property's default.
            throw Util.unexpectedNull("airportCode", "airportCode", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          airportName = this.stringAdapter.fromJson(reader)
          if (airportName == null) {
            throw Util.unexpectedNull("airportName", "airportName", reader)
          }
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both properties were read, so the primary constructor can be used directly
    if (mask == -4) {
      return GlobalAirport(airportCode as String, airportName as String)
    } else {
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The extra int takes the mask, where each set bit makes that parameter take its Kotlin
        // default; for example, mask -2 means only airportCode was read, so airportName is
        // defaulted.
        localConstructor = GlobalAirport::class.java.getDeclaredConstructor(java.lang.String::class.java,
            java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(airportCode, airportName, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GlobalAirport?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("airportCode")
    this.stringAdapter.toJson(writer, value.airportCode)
    writer.name("airportName")
    this.stringAdapter.toJson(writer, value.airportName)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<GlobalAirport>? = null
}
