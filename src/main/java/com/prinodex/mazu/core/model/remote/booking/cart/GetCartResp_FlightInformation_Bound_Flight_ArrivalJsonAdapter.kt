/*
 * Converts the arrival part of a cart flight between JSON and
 * GetCartResp.FlightInformation.Bound.Flight.Arrival using Moshi. fromJson reads airport, dateTime
 * and terminal by options index and clears one mask bit per key found. When all three keys
 * appeared it calls the constructor directly; otherwise it calls a cached reflective defaults
 * constructor with that mask. toJson writes the same three keys in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [GetCartResp.FlightInformation.Bound.Flight.Arrival].
 */
class GetCartResp_FlightInformation_Bound_Flight_ArrivalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResp.FlightInformation.Bound.Flight.Arrival>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airport",
      "dateTime", "terminal")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "airport")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "terminal")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.FlightInformation.Bound.Flight.Arrival>? =
      null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(")
      append("GetCartResp.FlightInformation.Bound.Flight.Arrival")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetCartResp.FlightInformation.Bound.Flight.Arrival {
    var airport: String? = null
    var dateTime: String? = null
    var terminal: String? = null
    // -1 has every bit set. Reading airport, dateTime and terminal clears bits 0, 1 and 2
    // respectively.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // airport and dateTime reject JSON null through Util.unexpectedNull. terminal accepts null
        // and still counts as present.
        0 -> {
          airport = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("airport", "airport", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dateTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dateTime", "dateTime", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          terminal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all clear. JSON with only airport and dateTime leaves
    // 0xfffffffc and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCartResp.FlightInformation.Bound.Flight.Arrival(
          airport = airport!!,
          dateTime = dateTime!!,
          terminal = terminal
      )
    }
    // Looked up once and kept in the volatile constructorRef. The signature is three strings, the
    // Int defaults mask and the marker, and it must track the Arrival constructor.
    val localConstructor = constructorRef ?: GetCartResp.FlightInformation.Bound.Flight.Arrival::class.java
        .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // The mask tells the synthetic constructor which parameters take their defaults. The final
    // null fills the marker parameter.
    return localConstructor.newInstance(
        airport,
        dateTime,
        terminal,
        mask0,
        null
    )
  }

  /**
   * A null arrival throws. The nullable terminal is handed to its adapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, arrival: GetCartResp.FlightInformation.Bound.Flight.Arrival?) {
    if (arrival == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airport")
    stringAdapter.toJson(writer, arrival.airport)
    writer.name("dateTime")
    stringAdapter.toJson(writer, arrival.dateTime)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, arrival.terminal)
    writer.endObject()
  }
}
