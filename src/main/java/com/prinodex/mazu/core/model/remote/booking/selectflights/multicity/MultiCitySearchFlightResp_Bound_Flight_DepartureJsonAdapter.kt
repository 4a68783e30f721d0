/*
 * Converts a JSON object holding airport, dateTime and terminal strings to and from
 * MultiCitySearchFlightResp.Bound.Flight.Departure. It uses the same key set and layout as the
 * Arrival adapter but produces the Departure type.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultiCitySearchFlightResp_Bound_Flight_DepartureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.Bound.Flight.Departure>() {
  /**
   * All three names share one String adapter below, so only the index that selectName returns
   * decides which local variable receives a value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime", "terminal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "airport")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MultiCitySearchFlightResp.Bound.Flight.Departure)"

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.Bound.Flight.Departure {
    var airport: String? = null
    var dateTime: String? = null
    var terminal: String? = null
    // beginObject fails if the next token is not an object, so an array or a string in a departure
    // slot stops the read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> airport = nullableStringAdapter.fromJson(reader)
        1 -> dateTime = nullableStringAdapter.fromJson(reader)
        2 -> terminal = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are skipped without failing, so unrecognised fields in the input do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key missing from the input stays null in the result.
    return MultiCitySearchFlightResp.Bound.Flight.Departure(
        airport = airport,
        dateTime = dateTime,
        terminal = terminal,
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightResp.Bound.Flight.Departure?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airport")
    nullableStringAdapter.toJson(writer, value.airport)
    writer.name("dateTime")
    nullableStringAdapter.toJson(writer, value.dateTime)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value.terminal)
    writer.endObject()
  }
}
