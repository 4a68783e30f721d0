/*
 * Converts a flight departure between a JSON object and the Departure value, which has three
 * optional string fields. fromJson reads keys in any order into locals, matches each by its index
 * in options, skips unknown keys and then builds the value. toJson throws on a null value and
 * otherwise writes the same three names in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_FlightInformation_Bound_Flight_DepartureJsonAdapter(moshi: Moshi) :
    JsonAdapter<AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure>() {
  /**
   * Positions here are the indices selectName returns, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime", "terminal")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "airport")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure"})"

  /**
   * A key that is absent leaves its field null, and a key repeated in the input keeps its last
   * value because each branch simply reassigns.
   */
  override
      fun fromJson(reader: JsonReader): AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure {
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
          reader.skipName()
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

  /**
   * Null fields are still handed to the string adapter, so whether they appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override
      fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.FlightInformation.Bound.Flight.Departure?) {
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
