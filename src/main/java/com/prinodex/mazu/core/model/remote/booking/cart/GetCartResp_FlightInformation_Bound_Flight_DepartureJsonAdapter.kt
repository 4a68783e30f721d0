/*
 * Converts the departure part of a cart flight between JSON and
 * GetCartResp.FlightInformation.Bound.Flight.Departure with Moshi, using the same three keys and
 * mask scheme as the arrival adapter. fromJson reads airport, dateTime and terminal in any order,
 * skips unknown keys and clears one mask bit per key read. A full set of keys goes to the plain
 * constructor; anything else goes to the reflective defaults constructor. toJson writes the keys
 * back in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [GetCartResp.FlightInformation.Bound.Flight.Departure].
 */
class GetCartResp_FlightInformation_Bound_Flight_DepartureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResp.FlightInformation.Bound.Flight.Departure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airport",
      "dateTime", "terminal")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "airport")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "terminal")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.FlightInformation.Bound.Flight.Departure>? =
      null

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(")
      append("GetCartResp.FlightInformation.Bound.Flight.Departure")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetCartResp.FlightInformation.Bound.Flight.Departure {
    var airport: String? = null
    var dateTime: String? = null
    var terminal: String? = null
    // Starts as -1 with every bit set. Bit 0 stands for airport, bit 1 for dateTime and bit 2 for
    // terminal.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped together with their whole value, so extra fields do not make
      // parsing fail.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for airport or dateTime throws JsonDataException naming the field and the
          // reader path.
          airport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("airport",
              "airport", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
              "dateTime", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // terminal may be null, and reading it, null or not, still clears bit 2.
          terminal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when all three keys were read. A missing terminal gives
    // 0xfffffffc and routes to the code below.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCartResp.FlightInformation.Bound.Flight.Departure(
          airport = airport!!,
          dateTime = dateTime!!,
          terminal = terminal
      )
    }
    // Cached in constructorRef after the first lookup. The parameter types must match Departure's
    // synthetic constructor: three strings, the Int mask and the marker.
    val localConstructor = constructorRef ?: GetCartResp.FlightInformation.Bound.Flight.Departure::class.java
        .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
        constructorRef = it
      }
    return localConstructor.newInstance(
        airport,
        dateTime,
        terminal,
        mask0,
        null
    )
  }

  /**
   * Writing null throws NullPointerException; wrap the adapter with nullSafe() for nullable use.
   */
  override fun toJson(writer: JsonWriter, departure: GetCartResp.FlightInformation.Bound.Flight.Departure?) {
    if (departure == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airport")
    stringAdapter.toJson(writer, departure.airport)
    writer.name("dateTime")
    stringAdapter.toJson(writer, departure.dateTime)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, departure.terminal)
    writer.endObject()
  }
}
