/*
 * Turns a JSON object into an AirCalendarsResp and writes one back out. The `calendars` array is
 * handed off to a list adapter obtained from the Moshi instance, which reads and writes each
 * calendar entry. Any other keys in the object are skipped.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AirCalendarsRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AirCalendarsResp>() {
  /**
   * The key's position here is the index `selectName` returns, so it must match the `0` branch in
   * `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calendars")

  private val nullableListOfCalendarAdapter: JsonAdapter<List<AirCalendarsResp.Calendar>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AirCalendarsResp.Calendar::class.java), emptySet(), "calendars")

  /**
   * The capacity of 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AirCalendarsResp").append(')')
      }

  override fun fromJson(reader: JsonReader): AirCalendarsResp {
    // Starts as null, so a response with no `calendars` key yields a null list rather than an
    // empty one.
    var calendars: List<AirCalendarsResp.Calendar>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, this assignment runs again and the last value wins.
        0 -> calendars = nullableListOfCalendarAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed to keep the reader in step for the next
          // `hasNext` check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirCalendarsResp(
        calendars = calendars,
    )
  }

  override fun toJson(writer: JsonWriter, value: AirCalendarsResp?) {
    if (value == null) {
      // A null `value` can't be written here; callers must wrap this adapter in `nullSafe()`
      // first.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calendars")
    nullableListOfCalendarAdapter.toJson(writer, value.calendars)
    writer.endObject()
  }
}
