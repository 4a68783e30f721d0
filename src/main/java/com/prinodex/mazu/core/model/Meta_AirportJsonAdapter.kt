/*
 * Turns Meta.Airport JSON objects into instances and back with Moshi. The nested city object goes
 * through Moshi's adapter for Meta.Airport.City, and the code and name strings share one string
 * adapter. fromJson clears one mask bit per property it meets. When all three are present it calls
 * the constructor directly; otherwise it uses the cached reflective default-arguments constructor
 * so missing properties take their declared defaults. toJson writes city, code and name in that
 * order.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class Meta_AirportJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Meta.Airport>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city",
      "code", "name")

  /**
   * City parsing is handed to whatever adapter this Moshi instance supplies for Meta.Airport.City,
   * so the rules for nested fields live there.
   */
  private val nullableCityAdapter: JsonAdapter<Meta.Airport.City?> =
      moshi.adapter(Meta.Airport.City::class.java, emptySet(), "city")


  /**
   * One string adapter serves both code and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<Meta.Airport>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Meta.Airport").append(')') }

  override fun fromJson(reader: JsonReader): Meta.Airport {
    var city: Meta.Airport.City? = null
    var code: String? = null
    var name: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = nullableCityAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared, -1 minus bits 1, 2 and 4 is -8. JSON that holds only "code"
    // leaves mask0 at -3, so city and name take their defaults.
    if (mask0 == -8) {
      return Meta.Airport(
          city = city,
          code = code,
          name = name
      )
    }
    // Some properties were missing; the synthetic constructor applies their defaults.
    val localConstructor: Constructor<Meta.Airport> = this.constructorRef
        ?: Meta.Airport::class.java.getDeclaredConstructor(Meta.Airport.City::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            .also { this.constructorRef = it }
    // The Int argument is the bit mask of missing properties, and the trailing null fills the
    // DefaultConstructorMarker slot.
    return localConstructor.newInstance(city, code, name, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Meta.Airport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableCityAdapter.toJson(writer, value_.city)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
