/*
 * Converts a Departure to and from a JSON object through Moshi. All three properties are read and
 * written as nullable strings by one shared String adapter. fromJson walks the object key by key,
 * matches each name against the options table, keeps the value in a local, and builds the
 * Departure once the object closes. toJson writes the same three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultiCitySearchFlightWBSResp_DepartureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightWBSResp.Departure>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime", "terminal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "airport")

  public override fun toJson(writer: JsonWriter, value: MultiCitySearchFlightWBSResp.Departure?) {
    if (value == null) {
      // Only a non-null Departure can be written; a caller that needs to write null must use the
      // nullSafe wrapper named in the message.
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

  public override fun fromJson(reader: JsonReader): MultiCitySearchFlightWBSResp.Departure {
    var airport: String? = null
    var dateTime: String? = null
    var terminal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branches 0, 1 and 2 must keep the order
      // of the names there; a key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> airport = nullableStringAdapter.fromJson(reader)
        1 -> dateTime = nullableStringAdapter.fromJson(reader)
        2 -> terminal = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, even when the
          // unknown value is a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its property null, so an empty object {} yields a Departure with all
    // three fields null.
    return MultiCitySearchFlightWBSResp.Departure(
        airport = airport,
        dateTime = dateTime,
        terminal = terminal
    )
  }

  /**
   * The capacity of 60 is the exact length of the result: the 21-character prefix, the
   * 38-character type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightWBSResp.Departure").append(')')
    }
}
