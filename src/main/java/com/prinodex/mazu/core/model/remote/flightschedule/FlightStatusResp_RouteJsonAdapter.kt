/*
 * Converts a FlightStatusResp.Route, the departure and arrival airport and city, to and from a
 * JSON object. fromJson reads the four keys in any order into locals through one shared nullable
 * string adapter, skips unknown keys, and builds the Route once the object closes. toJson writes
 * the four keys back in a fixed order. No field is required, so an empty object yields a Route
 * whose properties are all null.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp.Route

class FlightStatusResp_RouteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Route>() {
    /**
     * The indexes 0 to 3 from selectName follow this order, so it must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrAirport", "arrCity", "depAirport",
            "depCity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "arrAirport")

    /**
     * Sized to the exact label length: 21 + 22 + 1 = 44 characters.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("FlightStatusResp.Route").append(')') }

    override fun fromJson(reader: JsonReader): Route {
        var arrAirport: String? = null
        var arrCity: String? = null
        var depAirport: String? = null
        var depCity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // arrAirport
                    arrAirport = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // arrCity
                    arrCity = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // depAirport
                    depAirport = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // depCity
                    depCity = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unmatched key's whole value, nested objects and arrays
                    // included, so the loop resumes at the next key; without it the reader would
                    // be left on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Route(
            arrAirport = arrAirport,
            arrCity = arrCity,
            depAirport = depAirport,
            depCity = depCity,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Route?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrAirport")
        nullableStringAdapter.toJson(writer, value_.arrAirport)
        writer.name("arrCity")
        nullableStringAdapter.toJson(writer, value_.arrCity)
        writer.name("depAirport")
        nullableStringAdapter.toJson(writer, value_.depAirport)
        writer.name("depCity")
        nullableStringAdapter.toJson(writer, value_.depCity)
        writer.endObject()
    }
}
