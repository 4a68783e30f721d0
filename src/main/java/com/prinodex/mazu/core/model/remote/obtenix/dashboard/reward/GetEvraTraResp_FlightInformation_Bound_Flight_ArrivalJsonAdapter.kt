/*
 * Reads and writes the Arrival object nested inside each Flight: required airport and dateTime
 * strings, plus an optional terminal. Reading collects the three values in any order and skips
 * unknown names. It validates the required pair after the object closes and before the model is
 * built. Writing emits the three names in a fixed order. dateTime is kept as the raw JSON string
 * and is never parsed into a date type.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class GetEvraTraResp_FlightInformation_Bound_Flight_ArrivalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.FlightInformation.Bound.Flight.Arrival>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime", "terminal")

  /**
   * Shared by airport and dateTime, since both are required, non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "airport")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "terminal")

  /**
   * The buffer is sized at 77, two more than the 75-character label.
   */
  override fun toString(): String = buildString(77) {
    append("GeneratedJsonAdapter(").append("GetEvraTraResp.FlightInformation.Bound.Flight.Arrival").append(')')
  }

  override fun fromJson(reader: JsonReader): GetEvraTraResp.FlightInformation.Bound.Flight.Arrival {
    var airport: String? = null
    var dateTime: String? = null
    var terminal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is airport, 1 is dateTime and 2 is terminal. A repeated name keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          airport = stringAdapter.fromJson(reader)
          if (airport == null) {
            throw unexpectedNull("airport", "airport", reader)
          }
        }
        1 -> {
          dateTime = stringAdapter.fromJson(reader)
          // A JSON null dateTime stops parsing here. An empty string "" is not null, so it passes.
          if (dateTime == null) {
            throw unexpectedNull("dateTime", "dateTime", reader)
          }
        }
        2 -> terminal = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Airport is checked before dateTime. If both are missing, the error names airport.
    return GetEvraTraResp.FlightInformation.Bound.Flight.Arrival(
        airport = airport ?: throw missingProperty("airport", "airport", reader),
        dateTime = dateTime ?: throw missingProperty("dateTime", "dateTime", reader),
        terminal = terminal
    )
  }

  override fun toJson(writer: JsonWriter, value: GetEvraTraResp.FlightInformation.Bound.Flight.Arrival?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("airport")
    stringAdapter.toJson(writer, value.airport)
    writer.name("dateTime")
    stringAdapter.toJson(writer, value.dateTime)
    writer.name("terminal")
    // A null terminal is written as JSON null, or dropped, depending on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.terminal)
    writer.endObject()
  }
}
