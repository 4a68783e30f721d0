/*
 * Converts Calendar to and from a JSON object with the keys bounds, reason and status. For the
 * bounds list, Moshi hands each element to its Bound adapter, such as BoundJsonAdapter. fromJson
 * accepts the keys in any order and skips unknown ones. Every field may be absent or null, so {}
 * gives a Calendar with all three fields null.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CalendarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Calendar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bounds", "reason", "status")

  /**
   * Types.newParameterizedType builds the List<Bound> type, so Moshi returns a collection adapter
   * that knows the element type; a bare List class would lose that type.
   */
  private val nullableListOfBoundAdapter: JsonAdapter<List<Bound>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bound::class.java), emptySet(),
      "bounds")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "reason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Calendar").append(')')
      }

  override
      fun fromJson(reader: JsonReader): Calendar {
    var bounds: List<Bound>? = null
    var reason: List<String>? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bounds = nullableListOfBoundAdapter.fromJson(reader)
        1 -> reason = nullableListOfStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Calendar(
        bounds = bounds,
        reason = reason,
        status = status
      )
  }

  /**
   * Writes bounds, reason and status in a fixed order and passes null fields straight to their
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value: Calendar?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bounds")
    nullableListOfBoundAdapter.toJson(writer, value.bounds)
    writer.name("reason")
    nullableListOfStringAdapter.toJson(writer, value.reason)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
