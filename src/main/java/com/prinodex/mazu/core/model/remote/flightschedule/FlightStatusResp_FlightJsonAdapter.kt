/*
 * Converts between JSON objects and FlightStatusResp.Flight values with Moshi. fromJson reads keys
 * in any order and matches each against a fixed name table. A key's position in that table decides
 * which local slot it fills and which bit of two 32-bit masks it clears; every bit starts set. If
 * all 42 keys were read, it calls the primary constructor; otherwise it calls the constructor that
 * takes the masks and uses defaults for still-flagged parameters, caching that constructor after
 * the first lookup. toJson writes every property in table order, using the same four delegate
 * adapters.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to obtain the delegate adapters; it is not
 * kept as a field.
 */
internal class FlightStatusResp_FlightJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlightStatusResp.Flight>() {
  /**
   * selectName returns a key's index in this list, or -1 for unknown keys. The indices must line
   * up with the result variables, the mask bits and the constructor argument order in fromJson, so
   * inserting a name here shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actualArrivalDate",
      "actualArrivalTime", "actualDepartureDate", "actualDepartureTime", "aircraftModel",
      "arrAirport", "arrAirportName", "arrCity", "arrGate", "arrTerminal", "arrivalDaysDifference",
      "arrivalDaysDifferenceNew", "changeArrAirport", "changeArrAirportName", "changeArrCity",
      "changeArrTerminal", "changeDepAirport", "changeDepAirportName", "changeDepCity",
      "changeDepTerminal", "depAirport", "depAirportName", "depCity", "depGate", "depTerminal",
      "diversionReason", "estimatedArrivalDate", "estimatedArrivalTime", "estimatedDepartureDate",
      "estimatedDepartureTime", "flightNo", "hasETD", "isArrived", "isDeparted", "operatingAirline",
      "operatingAirlineCode", "scheduledArrivalDate", "scheduledArrivalTime",
      "scheduledDepartureDate", "scheduledDepartureTime", "status", "suffix")

  /**
   * Used for properties where JSON null is accepted and stored as null; the name argument only
   * labels this lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actualArrivalDate")

  /**
   * Although typed as non-null, this adapter can still return null for a JSON null, which is why
   * each use is followed by an explicit null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "arrAirport")

  /**
   * Looked up with the primitive int type; its result is still checked for null because a JSON
   * null would otherwise reach a non-null Int slot.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "arrivalDaysDifference")

  /**
   * Shared by hasETD, isArrived and isDeparted; each use rejects null with an error naming the
   * property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasETD")

  @Volatile
  private var constructorRef: Constructor<FlightStatusResp.Flight>? = null

  /**
   * The capacity of 45 only presizes the builder for the fixed label text that names the target
   * type.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FlightStatusResp.Flight").append(')')
  }

  /**
   * Reads one JSON object into a Flight. Absent keys leave their mask bit set so the constructor
   * default applies, while a JSON null for a nullable property clears the bit and stores null,
   * overriding any default.
   */
  @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
  override fun fromJson(reader: JsonReader): FlightStatusResp.Flight {
    // One slot per name-table index; the slot number equals the index, so result5 holds
    // arrAirport.
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    var result8: String? = null
    var result9: String? = null
    // The Int and Boolean slots start at 0 and false, but those values only reach the object when
    // their key was read, or when the mask tells the constructor to ignore them.
    var result10: Int = 0
    var result11: Int = 0
    var result12: String? = null
    var result13: String? = null
    var result14: String? = null
    var result15: String? = null
    var result16: String? = null
    var result17: String? = null
    var result18: String? = null
    var result19: String? = null
    var result20: String? = null
    var result21: String? = null
    var result22: String? = null
    var result23: String? = null
    var result24: String? = null
    var result25: String? = null
    var result26: String? = null
    var result27: String? = null
    var result28: String? = null
    var result29: String? = null
    var result30: String? = null
    var result31: Boolean = false
    var result32: Boolean = false
    var result33: Boolean = false
    var result34: String? = null
    var result35: String? = null
    var result36: String? = null
    var result37: String? = null
    var result38: String? = null
    var result39: String? = null
    var result40: String? = null
    var result41: String? = null
    // Bit i of mask0 covers index i for indices 0 to 31, and bit (i − 32) of mask1 covers indices
    // 32 to 41. For example, index 41 (suffix) clears mask1 bit 9, which is 0xfffffdff.
    var mask0 = 0xffffffff.toInt()
    var mask1 = 0xffffffff.toInt()
    // Fails on anything other than a JSON object, such as an array or a bare null.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the slot; clearing an already-cleared
      // bit changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are consumed, including nested objects or arrays, so
          // the next hasNext sees the following key.
          reader.skipValue()
        }
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe is all ones except bit 0, so only index 0's flag is cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A null here raises an error that names arrAirport and the reader's current path,
          // instead of letting null reach a non-null parameter.
          result5 = stringAdapter.fromJson(reader)
          if (result5 == null) {
            throw Util.unexpectedNull("arrAirport", "arrAirport", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          result8 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // The elvis throw covers a JSON null; a non-numeric value fails inside the delegate
          // adapter itself.
          result10 = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("arrivalDaysDifference", "arrivalDaysDifference",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          result11 = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("arrivalDaysDifferenceNew", "arrivalDaysDifferenceNew",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          result12 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          result13 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          result14 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          result15 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          result16 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          result17 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          result18 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          result19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          result20 = stringAdapter.fromJson(reader)
          if (result20 == null) {
            throw Util.unexpectedNull("depAirport", "depAirport", reader)
          }
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          result21 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          result22 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          result23 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          result24 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          result25 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          result26 = stringAdapter.fromJson(reader)
          if (result26 == null) {
            throw Util.unexpectedNull("estimatedArrivalDate", "estimatedArrivalDate",
                reader)
          }
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          result27 = stringAdapter.fromJson(reader)
          if (result27 == null) {
            throw Util.unexpectedNull("estimatedArrivalTime", "estimatedArrivalTime",
                reader)
          }
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          result28 = stringAdapter.fromJson(reader)
          if (result28 == null) {
            throw Util.unexpectedNull("estimatedDepartureDate", "estimatedDepartureDate",
                reader)
          }
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          result29 = stringAdapter.fromJson(reader)
          if (result29 == null) {
            throw Util.unexpectedNull("estimatedDepartureTime", "estimatedDepartureTime",
                reader)
          }
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          result30 = stringAdapter.fromJson(reader)
          if (result30 == null) {
            throw Util.unexpectedNull("flightNo", "flightNo", reader)
          }
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          result31 = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasETD", "hasETD", reader)
          // Index 31 is the last bit of mask0, the sign bit. 0x7fffffff is already an Int literal,
          // so it needs no toInt conversion.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          result32 = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isArrived", "isArrived", reader)
          // From index 32 the flags move to mask1, restarting at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          result33 = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDeparted", "isDeparted", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          result34 = stringAdapter.fromJson(reader)
          if (result34 == null) {
            throw Util.unexpectedNull("operatingAirline", "operatingAirline", reader)
          }
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          result35 = stringAdapter.fromJson(reader)
          if (result35 == null) {
            throw Util.unexpectedNull("operatingAirlineCode", "operatingAirlineCode",
                reader)
          }
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          result36 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          result37 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          result38 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          result39 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          result40 = stringAdapter.fromJson(reader)
          if (result40 == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          // Index 41 is the last entry and clears mask1 bit 9. Bits 10 to 31 of mask1 belong to no
          // key and stay set.
          result41 = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
      }
    }
    // After this call, the check below needs mask0 fully cleared for indices 0 to 31. It also
    // needs mask1 to equal 0xfffffc00, meaning bits 0 to 9 cleared while unused bits 10 to 31 stay
    // set.
    reader.endObject()

    // Every property was present: call the primary constructor directly.
    if (mask0 == 0 && mask1 == 0xfffffc00.toInt()) {
      // All 42 keys were seen, and each non-null property's null check has passed, so the "as
      // String" casts cannot fail.
      return FlightStatusResp.Flight(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5 as String,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          result16,
          result17,
          result18,
          result19,
          result20 as String,
          result21,
          result22,
          result23,
          result24,
          result25,
          result26 as String,
          result27 as String,
          result28 as String,
          result29 as String,
          result30 as String,
          result31,
          result32,
          result33,
          result34 as String,
          result35 as String,
          result36,
          result37,
          result38,
          result39,
          result40 as String,
          result41)
    }

    // Reads the field once into a local so the rest of the method works with a single, possibly
    // just-found, reference.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The parameter list mirrors the constructor: 42 property types, then two Int masks, then
      // the default-constructor marker class. Any type or order mismatch makes the lookup throw at
      // the first partial read.
      constructorRef = FlightStatusResp.Flight::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Stored only after a successful lookup, so a failed lookup is retried on the next call.
      this.constructorRef = constructorRef
    }
    // The masks tell the constructor which parameters to replace with their defaults; a set bit
    // ignores the passed value. The trailing null fills the marker parameter.
    return constructorRef.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          result14,
          result15,
          result16,
          result17,
          result18,
          result19,
          result20,
          result21,
          result22,
          result23,
          result24,
          result25,
          result26,
          result27,
          result28,
          result29,
          result30,
          result31,
          result32,
          result33,
          result34,
          result35,
          result36,
          result37,
          result38,
          result39,
          result40,
          result41,
          mask0,
          mask1,
          null)
  }

  /**
   * A null Flight is rejected outright; callers needing to write null must wrap this adapter in
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, flight: FlightStatusResp.Flight?) {
    if (flight == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, even when null. Nullable ones are emitted through the nullable
    // adapter, so the writer's serializeNulls setting decides whether the name appears.
    writer.beginObject()
    writer.name("actualArrivalDate")
    nullableStringAdapter.toJson(writer, flight.actualArrivalDate)
    writer.name("actualArrivalTime")
    nullableStringAdapter.toJson(writer, flight.actualArrivalTime)
    writer.name("actualDepartureDate")
    nullableStringAdapter.toJson(writer, flight.actualDepartureDate)
    writer.name("actualDepartureTime")
    nullableStringAdapter.toJson(writer, flight.actualDepartureTime)
    writer.name("aircraftModel")
    nullableStringAdapter.toJson(writer, flight.aircraftModel)
    writer.name("arrAirport")
    stringAdapter.toJson(writer, flight.arrAirport)
    writer.name("arrAirportName")
    nullableStringAdapter.toJson(writer, flight.arrAirportName)
    writer.name("arrCity")
    nullableStringAdapter.toJson(writer, flight.arrCity)
    writer.name("arrGate")
    nullableStringAdapter.toJson(writer, flight.arrGate)
    writer.name("arrTerminal")
    nullableStringAdapter.toJson(writer, flight.arrTerminal)
    writer.name("arrivalDaysDifference")
    intAdapter.toJson(writer, flight.arrivalDaysDifference)
    writer.name("arrivalDaysDifferenceNew")
    intAdapter.toJson(writer, flight.arrivalDaysDifferenceNew)
    writer.name("changeArrAirport")
    nullableStringAdapter.toJson(writer, flight.changeArrAirport)
    writer.name("changeArrAirportName")
    nullableStringAdapter.toJson(writer, flight.changeArrAirportName)
    writer.name("changeArrCity")
    nullableStringAdapter.toJson(writer, flight.changeArrCity)
    writer.name("changeArrTerminal")
    nullableStringAdapter.toJson(writer, flight.changeArrTerminal)
    writer.name("changeDepAirport")
    nullableStringAdapter.toJson(writer, flight.changeDepAirport)
    writer.name("changeDepAirportName")
    nullableStringAdapter.toJson(writer, flight.changeDepAirportName)
    writer.name("changeDepCity")
    nullableStringAdapter.toJson(writer, flight.changeDepCity)
    writer.name("changeDepTerminal")
    nullableStringAdapter.toJson(writer, flight.changeDepTerminal)
    writer.name("depAirport")
    stringAdapter.toJson(writer, flight.depAirport)
    writer.name("depAirportName")
    nullableStringAdapter.toJson(writer, flight.depAirportName)
    writer.name("depCity")
    nullableStringAdapter.toJson(writer, flight.depCity)
    writer.name("depGate")
    nullableStringAdapter.toJson(writer, flight.depGate)
    writer.name("depTerminal")
    nullableStringAdapter.toJson(writer, flight.depTerminal)
    writer.name("diversionReason")
    nullableStringAdapter.toJson(writer, flight.diversionReason)
    writer.name("estimatedArrivalDate")
    stringAdapter.toJson(writer, flight.estimatedArrivalDate)
    writer.name("estimatedArrivalTime")
    stringAdapter.toJson(writer, flight.estimatedArrivalTime)
    writer.name("estimatedDepartureDate")
    stringAdapter.toJson(writer, flight.estimatedDepartureDate)
    writer.name("estimatedDepartureTime")
    stringAdapter.toJson(writer, flight.estimatedDepartureTime)
    writer.name("flightNo")
    stringAdapter.toJson(writer, flight.flightNo)
    writer.name("hasETD")
    // The three Booleans and two Ints are written as plain JSON literals through the primitive
    // adapters.
    booleanAdapter.toJson(writer, flight.hasETD)
    writer.name("isArrived")
    booleanAdapter.toJson(writer, flight.isArrived)
    writer.name("isDeparted")
    booleanAdapter.toJson(writer, flight.isDeparted)
    writer.name("operatingAirline")
    stringAdapter.toJson(writer, flight.operatingAirline)
    writer.name("operatingAirlineCode")
    stringAdapter.toJson(writer, flight.operatingAirlineCode)
    writer.name("scheduledArrivalDate")
    nullableStringAdapter.toJson(writer, flight.scheduledArrivalDate)
    writer.name("scheduledArrivalTime")
    nullableStringAdapter.toJson(writer, flight.scheduledArrivalTime)
    writer.name("scheduledDepartureDate")
    nullableStringAdapter.toJson(writer, flight.scheduledDepartureDate)
    writer.name("scheduledDepartureTime")
    nullableStringAdapter.toJson(writer, flight.scheduledDepartureTime)
    writer.name("status")
    stringAdapter.toJson(writer, flight.status)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, flight.suffix)
    // Closes the object opened above; the key order written matches the name table, not any order
    // read earlier.
    writer.endObject()
  }
}
