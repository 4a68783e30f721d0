/*
 * Reads and writes one Airport: an "available" list delegated to an element adapter, a nullable
 * Boolean, and three nullable strings that share one String adapter. fromJson walks the object's
 * keys and clears one bit of mask0 for each key seen. It then uses the plain constructor when all
 * five keys were present, and otherwise the reflective default-argument constructor cached in
 * constructorRef. toJson emits the five names in a fixed order through the same delegates.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Airport
import com.prinodex.mazu.core.model.remote.utilities.AirportResp.Airport.Available

import java.lang.reflect.Constructor

class AirportResp_AirportJsonAdapter(moshi: Moshi) : JsonAdapter<Airport>() {

  /**
   * The option order fixes the selectName indexes 0 to 4 and the mask bits 0 to 4 used in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available",
      "isOperatedByJX", "code", "engName", "locName")

  private val listOfAvailableAdapter: JsonAdapter<List<Available>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Available::class.java), emptySet(),
      "available")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOperatedByJX")

  /**
   * This one String adapter is shared by code, engName and locName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<Airport>? = null

  /**
   * Capacity 41 equals 21 for "GeneratedJsonAdapter(", 19 for "AirportResp.Airport" and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AirportResp.Airport").append(')')
  }

  override fun fromJson(reader: JsonReader): Airport {
      var available: List<Available>? = null
      var isOperatedByJX: Boolean? = null
      var code: String? = null
      var engName: String? = null
      var locName: String? = null
      // Bits 0 to 4 track the five keys, and 0xffffffe0 has exactly those bits cleared. Example:
      // with only "code" and "engName" present, -1 & 0xfffffffb & 0xfffffff7 = 0xfffffff3. The
      // default constructor then runs with bits 0, 1 and 4 set, so available, isOperatedByJX and
      // locName take their declared defaults.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> { 
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // A JSON null for "available" throws, while the other four keys accept JSON
                  // null.
                  available = listOfAvailableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  // An explicit JSON null is stored and still clears the bit, so it overrides any
                  // declared default, unlike an absent key.
                  isOperatedByJX = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  code = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  engName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  locName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
          }
      }
      reader.endObject()
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return if (mask0 == 0xffffffe0.toInt()) {
          Airport(
              available = available as List<Available>,
              isOperatedByJX = isOperatedByJX,
              code = code,
              engName = engName,
              locName = locName
          )
      } else {
          // The parameter types must follow Airport's declaration order, then the Int mask and
          // DefaultConstructorMarker; otherwise getDeclaredConstructor throws
          // NoSuchMethodException.
          val localConstructor: Constructor<Airport> = this.constructorRef ?:
              Airport::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          localConstructor.newInstance(
              available,
              isOperatedByJX,
              code,
              engName,
              locName,
              mask0,
              null 
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: Airport?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Each name is written even when its value is null; whether a null pair reaches the output
      // depends on the writer's serializeNulls setting.
      writer.name("available")
      listOfAvailableAdapter.toJson(writer, value_.available)
      writer.name("isOperatedByJX")
      nullableBooleanAdapter.toJson(writer, value_.isOperatedByJX)
      writer.name("code")
      nullableStringAdapter.toJson(writer, value_.code)
      writer.name("engName")
      nullableStringAdapter.toJson(writer, value_.engName)
      writer.name("locName")
      nullableStringAdapter.toJson(writer, value_.locName)
      writer.endObject()
  }
}
