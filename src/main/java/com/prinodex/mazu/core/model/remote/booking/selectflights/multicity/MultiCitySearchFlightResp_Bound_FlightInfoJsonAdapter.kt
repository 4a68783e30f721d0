/*
 * Maps a JSON object holding arrival and departure strings to and from
 * MultiCitySearchFlightResp.Bound.FlightInfo. fromJson accepts the keys in any order and builds
 * the instance at the end, while toJson always writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultiCitySearchFlightResp_Bound_FlightInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.Bound.FlightInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("arrival", "departure")

  /**
   * One String adapter serves both fields; the "arrival" argument is only a label for lookup
   * errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "arrival")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "MultiCitySearchFlightResp.Bound.FlightInfo)"

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.Bound.FlightInfo {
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
          // Both skips are needed: without skipValue, the next selectName would meet a value
          // instead of a name and fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields a FlightInfo whose two values are both null.
    return MultiCitySearchFlightResp.Bound.FlightInfo(
        arrival = arrival,
        departure = departure,
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightResp.Bound.FlightInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrival")
    nullableStringAdapter.toJson(writer, value.arrival)
    writer.name("departure")
    nullableStringAdapter.toJson(writer, value.departure)
    writer.endObject()
  }
}
