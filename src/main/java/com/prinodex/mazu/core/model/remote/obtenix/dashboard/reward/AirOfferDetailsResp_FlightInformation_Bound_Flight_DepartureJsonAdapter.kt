/*
 * Converts a departure point between JSON and its model, using the same three string keys as the
 * arrival adapter: airport, dateTime and terminal. One Moshi String adapter reads and writes all
 * three. fromJson collects them into locals, skipping any key it does not recognise, and builds
 * the Departure once the object ends. dateTime stays an unparsed string.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure

class AirOfferDetailsResp_FlightInformation_Bound_Flight_DepartureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Departure>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, or -1 for any other key, and the
   * when in fromJson relies on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime",
      "terminal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "airport")

  /**
   * 82 is the exact length of the built string: 21 + 60 + 1.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure")
          .append(')')
  }

  override fun fromJson(reader: JsonReader): Departure {
    var airport: String? = null
    var dateTime: String? = null
    var terminal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> airport = nullableStringAdapter.fromJson(reader)
        1 -> dateTime = nullableStringAdapter.fromJson(reader)
        2 -> terminal = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value consumes any nested object or array whole, keeping the reader
          // positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure(
        airport = airport,
        dateTime = dateTime,
        terminal = terminal,
    )
  }

  override fun toJson(writer: JsonWriter, value: Departure?) {
    if (value == null) {
      // Throws rather than writing null, so a caller that may pass a null Departure must wrap this
      // adapter with nullSafe().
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
