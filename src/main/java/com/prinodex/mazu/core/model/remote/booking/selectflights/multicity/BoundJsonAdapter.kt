/*
 * Converts Bound to and from a JSON object with the keys arrival, departure and departureDate.
 * fromJson accepts the keys in any order and skips unknown ones. Any key that is absent or null
 * stays null, so an empty object {} gives a Bound with three nulls. toJson writes the three keys
 * in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BoundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bound>() {
  private val options: JsonReader.Options = JsonReader.Options.of("arrival", "departure",
      "departureDate")

  /**
   * The field name passed here only labels the lookup; this one adapter reads and writes all three
   * keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "arrival")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Bound").append(')')
      }

  override fun fromJson(reader: JsonReader): Bound {
    var arrival: String? = null
    var departure: String? = null
    var departureDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlike AmountJsonAdapter, a null value is stored as it is instead of being rejected. A
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> arrival = nullableStringAdapter.fromJson(reader)
        1 -> departure = nullableStringAdapter.fromJson(reader)
        2 -> departureDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Bound(
        arrival = arrival,
        departure = departure,
        departureDate = departureDate
      )
  }

  override fun toJson(writer: JsonWriter, value: Bound?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrival")
    nullableStringAdapter.toJson(writer, value.arrival)
    writer.name("departure")
    nullableStringAdapter.toJson(writer, value.departure)
    writer.name("departureDate")
    nullableStringAdapter.toJson(writer, value.departureDate)
    writer.endObject()
  }
}
