/*
 * Reads and writes AirCalendarsResp as a JSON object whose only known key is calendars, passing
 * each entry to the Calendar adapter obtained from Moshi.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AirCalendarsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AirCalendarsResp>() {
    private val options = JsonReader.Options.of("calendars")
    private val nullableListOfCalendarAdapter =
        moshi.adapter<List<AirCalendarsResp.Calendar>?>(
            Types.newParameterizedType(List::class.java, AirCalendarsResp.Calendar::class.java),
            emptySet(),
            "calendars"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AirCalendarsResp)"

    override fun fromJson(reader: JsonReader): AirCalendarsResp {
        reader.beginObject()
        var calendars: List<AirCalendarsResp.Calendar>? = null
        while (reader.hasNext()) {
            // Names other than calendars are skipped. An absent key, an explicit null or a later
            // duplicate only sets or leaves calendars, so this level never fails on missing data.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> calendars = nullableListOfCalendarAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AirCalendarsResp(
            calendars = calendars
        )
    }

    override fun toJson(writer: JsonWriter, value_: AirCalendarsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when calendars is null; whether the null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("calendars")
        nullableListOfCalendarAdapter.toJson(writer, value_.calendars)
        writer.endObject()
    }
}
