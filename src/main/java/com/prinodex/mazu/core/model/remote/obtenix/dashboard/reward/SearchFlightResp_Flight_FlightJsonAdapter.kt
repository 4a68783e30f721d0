/*
 * Reads and writes a SearchFlightResp.Flight.Flight as a JSON object with three optional string
 * fields: bookingClass, cabin and id. fromJson reads the object's names one at a time and matches
 * each against the options table by index. It passes every value to a single shared nullable
 * String adapter. toJson always writes the three names in that same fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchFlightResp_Flight_FlightJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchFlightResp.Flight.Flight>() {
  /**
   * The order of names here sets the indexes 0, 1 and 2 that the when branches in fromJson match,
   * so reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookingClass", "cabin", "id")

  /**
   * One nullable adapter serves all three fields, so a JSON null reads as a null property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bookingClass")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.Flight").append(')') }

  override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.Flight {
    var bookingClass: String? = null
    var cabin: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name missing from the input leaves its variable null, and a repeated name overwrites it,
      // so the last value wins.
      when (reader.selectName(options)) {
        0 -> bookingClass = nullableStringAdapter.fromJson(reader)
        1 -> cabin = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so the reader
          // stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchFlightResp.Flight.Flight(
        bookingClass = bookingClass,
        cabin = cabin,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Flight.Flight?) {
    if (value_ == null) {
      // A null object fails here instead of being written; nullSafe() wraps this adapter to allow
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookingClass")
    nullableStringAdapter.toJson(writer, value_.bookingClass)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value_.cabin)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
