/*
 * Reads and writes a flight's Arrival as a JSON object with three string fields, dateTime, airport
 * and terminal, all handled by one nullable String adapter. Keys not in the table are skipped, and
 * keys that are absent leave their property null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight.Arrival

@Suppress("DEPRECATION")
class ItineraryOrderByObtenixDetailResp_FlightInformation_Bound_Flight_ArrivalJsonAdapter(moshi: Moshi) :
    JsonAdapter<Arrival>() {
  /**
   * The indices 0, 1 and 2 here are the branch numbers used in fromJson, so this order and those
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "airport", "terminal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "dateTime")

  /**
   * 94 = a 21-character prefix + a 72-character type name + the closing parenthesis.
   */
  override fun toString(): String = buildString(94) {
    append("GeneratedJsonAdapter(").append("ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight.Arrival").append(')') }

  /**
   * If the input repeats a key, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Arrival {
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
    return Arrival(
        dateTime = dateTime,
        airport = airport,
        terminal = terminal
    )
  }

  /**
   * Apart from the null check, the output always holds the three names in options order, even if
   * the input lacked some of them.
   */
  override fun toJson(writer: JsonWriter, value_: Arrival?) {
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
