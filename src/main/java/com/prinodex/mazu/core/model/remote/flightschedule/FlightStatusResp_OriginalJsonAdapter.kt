/*
 * Converts a FlightStatusResp.Original to and from a JSON object of six string fields: arrival and
 * departure dates, times and UTC datetimes. fromJson scans the object once. It matches each key by
 * its position in options and reads the value through one shared string adapter. toJson writes the
 * same six keys back in a fixed order. Every field is optional: a key that is absent or set to
 * null leaves that property null, and no value is checked.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp.Original

class FlightStatusResp_OriginalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Original>() {
    /**
     * selectName returns the index of a matched name in this list, so this order must match the
     * when branches 0 to 5 in fromJson; reordering one without the other puts values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrivalDate", "arrivalDatetimeUtc",
            "arrivalTime", "departureDate", "departureDatetimeUtc", "departureTime")

    /**
     * One adapter serves all six properties because each is a nullable string, and a JSON null
     * reads back as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "arrivalDate")

    /**
     * The capacity is the exact label length, 21 + 25 + 1 = 47 characters, so the builder is sized
     * once.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("FlightStatusResp.Original").append(')') }

    override fun fromJson(reader: JsonReader): Original {
        var arrivalDate: String? = null
        var arrivalDatetimeUtc: String? = null
        var arrivalTime: String? = null
        var departureDate: String? = null
        var departureDatetimeUtc: String? = null
        var departureTime: String? = null
        reader.beginObject()
        // If a key repeats in the input it is read twice and the later value wins, because each
        // branch simply overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // arrivalDate
                    arrivalDate = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // arrivalDatetimeUtc
                    arrivalDatetimeUtc = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // arrivalTime
                    arrivalTime = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // departureDate
                    departureDate = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // departureDatetimeUtc
                    departureDatetimeUtc = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // departureTime
                    departureTime = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Original(
            arrivalDate = arrivalDate,
            arrivalDatetimeUtc = arrivalDatetimeUtc,
            arrivalTime = arrivalTime,
            departureDate = departureDate,
            departureDatetimeUtc = departureDatetimeUtc,
            departureTime = departureTime,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Original?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property is written as null or left out along with its key depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("arrivalDate")
        nullableStringAdapter.toJson(writer, value_.arrivalDate)
        writer.name("arrivalDatetimeUtc")
        nullableStringAdapter.toJson(writer, value_.arrivalDatetimeUtc)
        writer.name("arrivalTime")
        nullableStringAdapter.toJson(writer, value_.arrivalTime)
        writer.name("departureDate")
        nullableStringAdapter.toJson(writer, value_.departureDate)
        writer.name("departureDatetimeUtc")
        nullableStringAdapter.toJson(writer, value_.departureDatetimeUtc)
        writer.name("departureTime")
        nullableStringAdapter.toJson(writer, value_.departureTime)
        writer.endObject()
    }
}
