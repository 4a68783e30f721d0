/*
 * Converts an arrival point, holding airport, dateTime and terminal strings, between JSON and its
 * model, using one String adapter from Moshi for all three properties. Keys may arrive in any
 * order, unknown ones are skipped and missing ones stay null. dateTime is kept as the raw string
 * and is not parsed here.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival

class AirOfferDetailsResp_FlightInformation_Bound_Flight_ArrivalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Arrival>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime",
      "terminal")

  /**
   * This one adapter is shared by all three properties; the "airport" label is only the field name
   * given to the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "airport")

  /**
   * 80 is the exact length of the built string: 21 + 58 + 1.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival")
          .append(')')
  }

  override fun fromJson(reader: JsonReader): Arrival {
    var airport: String? = null
    var dateTime: String? = null
    // If "terminal" is absent or JSON null, it reaches the constructor as null and is not
    // defaulted to an empty string.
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp.FlightInformation.Bound.Flight.Arrival(
        airport = airport,
        dateTime = dateTime,
        terminal = terminal,
    )
  }

  override fun toJson(writer: JsonWriter, value: Arrival?) {
    // Throws rather than writing null, so wrap this adapter with nullSafe() wherever a null
    // Arrival can reach it.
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
