/*
 * Reads and writes a flight's Arrival as a JSON object with airport, dateTime and terminal. All
 * three are nullable strings handled by one shared string adapter. dateTime stays a raw string,
 * and no date parsing happens here. Unknown keys are skipped, absent keys leave their field null,
 * and toJson writes the keys in the same order as the options list.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_FlightInformation_Bound_Flight_ArrivalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime",
      "terminal")

  /**
   * Shared by all three fields; "airport" only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "airport")

  /**
   * 80 = 21 for the prefix + 58 for the type name + 1.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival").append(')') }

  override fun fromJson(reader: JsonReader): AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival {
    var airport: String? = null
    var dateTime: String? = null
    var terminal: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> airport = nullableStringAdapter.fromJson(reader)
        // If dateTime appears twice, the last value wins.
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
    // No field is required, so {} yields an Arrival with airport, dateTime and terminal all null.
    return AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival(
        airport = airport,
        dateTime = dateTime,
        terminal = terminal
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival?) {
    // Callers that may pass null must use nullSafe(), which writes a JSON null instead of reaching
    // this check.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airport")
    nullableStringAdapter.toJson(writer, value_.airport)
    writer.name("dateTime")
    nullableStringAdapter.toJson(writer, value_.dateTime)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value_.terminal)
    writer.endObject()
  }
}
