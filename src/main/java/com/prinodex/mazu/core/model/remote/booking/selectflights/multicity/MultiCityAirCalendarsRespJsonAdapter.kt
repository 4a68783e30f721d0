/*
 * Converts MultiCityAirCalendarsResp to and from a JSON object whose only recognised key is
 * calendars. The array goes to a Moshi List<Calendar> adapter built from a parameterized type.
 * Other keys are skipped, and no field is required.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MultiCityAirCalendarsRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultiCityAirCalendarsResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("calendars")

  private val nullableListOfCalendarAdapter: JsonAdapter<List<Calendar>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Calendar::class.java),
      emptySet(), "calendars")

  override fun fromJson(reader: JsonReader): MultiCityAirCalendarsResp {
    var calendars: List<Calendar>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent key both leave calendars null, and no missing-property check
        // follows.
        0 -> calendars = nullableListOfCalendarAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MultiCityAirCalendarsResp(
        calendars = calendars
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiCityAirCalendarsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calendars")
    // A null list is passed through and written as JSON null; whether the key appears then depends
    // on the writer's serializeNulls setting.
    nullableListOfCalendarAdapter.toJson(writer, value.calendars)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("MultiCityAirCalendarsResp").append(')')
  }
}
