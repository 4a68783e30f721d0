/*
 * Converts Meta.FareProduct.FlightExperiences to and from a JSON object with five optional string
 * keys. The JSON names have no underscore, while the constructor arguments and the properties read
 * in toJson start with one, so "meal" maps to _meal in both directions. All five values go through
 * a single nullable String adapter. fromJson records the keys it sees in a bit mask and uses the
 * direct constructor only when every key was present. Otherwise it uses a defaults constructor
 * found by reflection and cached after first use.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Meta_FareProduct_FlightExperiencesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.FareProduct.FlightExperiences>() {
  /**
   * carryOnBaggage through seatSelection are indices 0 to 4 and mask bits 0x1 to 0x10; renaming a
   * JSON key means changing it both here and in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carryOnBaggage", "checkedBaggage",
      "internet", "meal", "seatSelection")

  /**
   * Shared by all five fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_carryOnBaggage")

  /**
   * Set the first time an incomplete object is read and reused for every later one.
   */
  @Volatile
  private var constructorRef: Constructor<Meta.FareProduct.FlightExperiences>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("Meta.FareProduct.FlightExperiences").append(')') }

  override fun fromJson(reader: JsonReader): Meta.FareProduct.FlightExperiences {
    // Locals start null, so an absent key reaches the defaults constructor as null with its bit
    // still set.
    var _carryOnBaggage: String? = null
    var _checkedBaggage: String? = null
    var _internet: String? = null
    var _meal: String? = null
    var _seatSelection: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index outside 0 to 4 can only be -1, handled by skipping; the when has no else branch
      // because each index has its own case.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _carryOnBaggage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          _checkedBaggage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          _internet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          _meal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          _seatSelection = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -32, with all five low bits cleared; if "meal" is missing, bit 0x8 remains and
    // mask0 is 0xffffffe8 (-24).
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Meta.FareProduct.FlightExperiences(
        _carryOnBaggage = _carryOnBaggage,
        _checkedBaggage = _checkedBaggage,
        _internet = _internet,
        _meal = _meal,
        _seatSelection = _seatSelection
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<Meta.FareProduct.FlightExperiences> =
          this.constructorRef ?:
          Meta.FareProduct.FlightExperiences::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A key sent as JSON null has its bit cleared, so it arrives here as a real null, while the
      // null for a missing key is replaced by the constructor's default.
      return localConstructor.newInstance(
        _carryOnBaggage,
        _checkedBaggage,
        _internet,
        _meal,
        _seatSelection,
        mask0,
        null
      )
    }
  }

  /**
   * The key names written here must match the options list for the output to be read back into the
   * same fields.
   */
  override fun toJson(writer: JsonWriter, value_: Meta.FareProduct.FlightExperiences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carryOnBaggage")
    nullableStringAdapter.toJson(writer, value_._carryOnBaggage)
    writer.name("checkedBaggage")
    nullableStringAdapter.toJson(writer, value_._checkedBaggage)
    writer.name("internet")
    nullableStringAdapter.toJson(writer, value_._internet)
    writer.name("meal")
    nullableStringAdapter.toJson(writer, value_._meal)
    writer.name("seatSelection")
    nullableStringAdapter.toJson(writer, value_._seatSelection)
    writer.endObject()
  }
}
