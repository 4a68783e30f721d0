/*
 * Converts OrderDataResp.FlightInformation.Bound.Flight.Departure to and from a JSON object with
 * the same three members as the arrival object. dateTime and airport must be present and non-null,
 * while terminal is optional. fromJson gathers members in any order and builds the model only
 * after endObject, and toJson writes the three names back in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OrderDataResp_FlightInformation_Bound_Flight_DepartureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDataResp.FlightInformation.Bound.Flight.Departure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "airport",
      "terminal")

  /**
   * A single non-null String adapter is used for both dateTime and airport, and no date parsing
   * happens here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "terminal")

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("OrderDataResp.FlightInformation.Bound.Flight.Departure")
          .append(')') }

  override fun fromJson(reader: JsonReader): OrderDataResp.FlightInformation.Bound.Flight.Departure {
    var dateTime: String? = null
    var airport: String? = null
    var terminal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required member fails at once via unexpectedNull, naming both the
        // property and the JSON name.
        0 -> dateTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dateTime",
            "dateTime", reader)
        1 -> airport = stringAdapter.fromJson(reader) ?: throw unexpectedNull("airport", "airport",
            reader)
        // A null or missing terminal just leaves the local as null, and a repeated terminal keeps
        // the last value seen.
        2 -> terminal = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required members are checked in argument order: with both missing, the reported property is
    // dateTime.
    return OrderDataResp.FlightInformation.Bound.Flight.Departure(
        dateTime = dateTime ?: throw missingProperty("dateTime", "dateTime", reader),
        airport = airport ?: throw missingProperty("airport", "airport", reader),
        terminal = terminal
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: OrderDataResp.FlightInformation.Bound.Flight.Departure?) {
    // The Departure itself must not be null, even though terminal inside it may be.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("airport")
    stringAdapter.toJson(writer, value_.airport)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value_.terminal)
    writer.endObject()
  }
}
