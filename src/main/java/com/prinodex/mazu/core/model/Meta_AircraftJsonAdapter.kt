/*
 * Reads and writes Meta.Aircraft JSON objects with Moshi, covering the two nullable string
 * properties "aircraft" and "code". fromJson records in a bit mask which names appeared. When both
 * appeared it builds the object directly; otherwise it calls the Kotlin default-arguments
 * constructor through reflection, so the class's own defaults fill the gaps. toJson always writes
 * both names in a fixed order.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class Meta_AircraftJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Meta.Aircraft>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aircraft",
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "aircraft")

  @Volatile
  private var constructorRef: Constructor<Meta.Aircraft>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Meta.Aircraft").append(')') }

  override fun fromJson(reader: JsonReader): Meta.Aircraft {
    var aircraft: String? = null
    var code: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, or -1 for any other name. A repeated name
      // overwrites the earlier value, and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          aircraft = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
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
    // With both bits cleared the mask is -1 & ~1 & ~2 = -4. If only "aircraft" appeared, mask0
    // stays -2 with bit 2 still set, so the constructor below gives code its default.
    if (mask0 == -4) {
      return Meta.Aircraft(
          aircraft = aircraft,
          code = code
      )
    }
    // Some properties were missing; the synthetic constructor applies their defaults.
    val localConstructor: Constructor<Meta.Aircraft> = this.constructorRef
        ?: Meta.Aircraft::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(aircraft, code, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Meta.Aircraft?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aircraft")
    nullableStringAdapter.toJson(writer, value_.aircraft)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
