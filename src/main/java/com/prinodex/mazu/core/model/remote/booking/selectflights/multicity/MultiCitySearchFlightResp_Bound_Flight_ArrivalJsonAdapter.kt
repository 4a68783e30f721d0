/*
 * Converts a JSON object holding airport, dateTime and terminal strings to and from
 * MultiCitySearchFlightResp.Bound.Flight.Arrival. All three values are kept as plain strings, and
 * the date-time text is not parsed or checked here.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultiCitySearchFlightResp_Bound_Flight_ArrivalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.Bound.Flight.Arrival>() {
  /**
   * Names are matched by index: airport is 0, dateTime is 1 and terminal is 2, and any other key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime", "terminal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "airport")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MultiCitySearchFlightResp.Bound.Flight.Arrival)"

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.Bound.Flight.Arrival {
    var airport: String? = null
    var dateTime: String? = null
    var terminal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> airport = nullableStringAdapter.fromJson(reader)
        1 -> dateTime = nullableStringAdapter.fromJson(reader)
        2 -> terminal = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MultiCitySearchFlightResp.Bound.Flight.Arrival(
        airport = airport,
        dateTime = dateTime,
        terminal = terminal,
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightResp.Bound.Flight.Arrival?) {
    // Calling this directly with null throws; a caller that may pass null must use nullSafe(),
    // which writes a JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // When the writer does not serialize nulls, a null field and its name are left out of the
    // output.
    writer.name("airport")
    nullableStringAdapter.toJson(writer, value.airport)
    writer.name("dateTime")
    nullableStringAdapter.toJson(writer, value.dateTime)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value.terminal)
    writer.endObject()
  }
}
