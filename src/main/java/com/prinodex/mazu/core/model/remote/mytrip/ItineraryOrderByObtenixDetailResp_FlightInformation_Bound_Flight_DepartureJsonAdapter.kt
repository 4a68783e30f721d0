/*
 * Reads and writes a flight's Departure, which has the same three string fields as Arrival:
 * dateTime, airport and terminal. One nullable String adapter serves all three, unknown keys are
 * skipped, and any missing key leaves its property null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight.Departure

@Suppress("DEPRECATION")
class ItineraryOrderByObtenixDetailResp_FlightInformation_Bound_Flight_DepartureJsonAdapter(moshi: Moshi) :
    JsonAdapter<Departure>() {
  /**
   * selectName's result indexes this table, so the when branches in fromJson rely on dateTime = 0,
   * airport = 1 and terminal = 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "airport", "terminal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "dateTime")

  /**
   * 96 = a 21-character prefix + a 74-character type name + the closing parenthesis.
   */
  override fun toString(): String = buildString(96) {
    append("GeneratedJsonAdapter(").append("ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight.Departure").append(')') }

  /**
   * Reassigning a property in its branch means that a duplicated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Departure {
    var dateTime: String? = null
    var airport: String? = null
    var terminal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = nullableStringAdapter.fromJson(reader)
        1 -> airport = nullableStringAdapter.fromJson(reader)
        2 -> terminal = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Departure(
        dateTime = dateTime,
        airport = airport,
        terminal = terminal
    )
  }

  /**
   * A null argument throws. Otherwise the three names are written in options order.
   */
  override fun toJson(writer: JsonWriter, value_: Departure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    nullableStringAdapter.toJson(writer, value_.dateTime)
    writer.name("airport")
    nullableStringAdapter.toJson(writer, value_.airport)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value_.terminal)
    writer.endObject()
  }
}
