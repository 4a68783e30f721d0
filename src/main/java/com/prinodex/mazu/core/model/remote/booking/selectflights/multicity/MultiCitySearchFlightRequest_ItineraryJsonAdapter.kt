/*
 * Reads and writes one itinerary leg as a JSON object with departure, arrival and departureDate,
 * all required non-null strings. A single string adapter serves all three keys. Keys may arrive in
 * any order, unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultiCitySearchFlightRequest_ItineraryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightRequest.Itinerary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("departure", "arrival",
      "departureDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "departure")

  override fun toString(): String =
      buildString(60) {
        append("GeneratedJsonAdapter(").append("MultiCitySearchFlightRequest.Itinerary").append(')')
      }

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightRequest.Itinerary {
    var departure: String? = null
    var arrival: String? = null
    var departureDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch number is the key's position in options; -1 marks a name outside that list.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once, whereas a key that never appears is only
          // reported after the object has been closed.
          departure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departure", "departure", reader)
        }
        1 -> {
          arrival = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrival", "arrival", reader)
        }
        2 -> {
          departureDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departureDate", "departureDate", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so the error names the first absent one among
    // departure, arrival and departureDate.
    return MultiCitySearchFlightRequest.Itinerary(
        departure = departure ?: throw Util.missingProperty("departure", "departure", reader),
        arrival = arrival ?: throw Util.missingProperty("arrival", "arrival", reader),
        departureDate = departureDate ?: throw Util.missingProperty("departureDate", "departureDate",
            reader)
    )
  }

  /**
   * Keys are written in a fixed order regardless of read order. A null value_ throws, so callers
   * that need null output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightRequest.Itinerary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("departure")
    stringAdapter.toJson(writer, value_.departure)
    writer.name("arrival")
    stringAdapter.toJson(writer, value_.arrival)
    writer.name("departureDate")
    stringAdapter.toJson(writer, value_.departureDate)
    writer.endObject()
  }
}
