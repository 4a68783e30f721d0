/*
 * Converts a FlightInfo to and from a JSON object holding two nullable strings, arrival and
 * departure, through one shared Moshi String adapter. Unknown keys are skipped and absent ones
 * stay null.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultiCitySearchFlightWBSResp_FlightInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightWBSResp.FlightInfo>() {
  /**
   * Index 0 is arrival and index 1 is departure, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("arrival", "departure")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "arrival")

  public override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightWBSResp.FlightInfo?) {
    if (value == null) {
      // Writing a null FlightInfo throws; wrap the adapter with nullSafe to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrival")
    nullableStringAdapter.toJson(writer, value.arrival)
    writer.name("departure")
    nullableStringAdapter.toJson(writer, value.departure)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): MultiCitySearchFlightWBSResp.FlightInfo {
    var arrival: String? = null
    var departure: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> arrival = nullableStringAdapter.fromJson(reader)
        1 -> departure = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the name and its value, nested or not, so the next hasNext check starts at
          // the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"arrival":"X"}, the result has arrival "X" and departure null.
    return MultiCitySearchFlightWBSResp.FlightInfo(
        arrival = arrival,
        departure = departure
    )
  }

  /**
   * 61 is the exact length: the 21-character prefix, the 39-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightWBSResp.FlightInfo").append(')')
    }
}
