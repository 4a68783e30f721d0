/*
 * Converts between a JSON object and an Arrival value made of three optional strings: dateTime,
 * airport and terminal. One string adapter from the Moshi instance handles all three fields.
 * fromJson reads keys in any order into locals and builds the value only after the object closes.
 * toJson writes the three names in a fixed order. Keys outside the three are skipped, and a key
 * that is absent or null leaves its field null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_FlightInformation_Bound_Flight_ArrivalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival>() {
    /**
     * Each name's zero-based position is the number its branch in fromJson matches, so dateTime is
     * 0 and terminal is 2; reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dateTime", "airport", "terminal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "dateTime"
    )

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival?) {
        // A null Arrival is refused instead of written; the message points to nullSafe() for
        // callers that need JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)

        writer.name("airport")
        nullableStringAdapter.toJson(writer, value_.airport)

        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value_.terminal)

        writer.endObject()
    }

    /**
     * The capacity 79 is the exact result length: 21 characters for the prefix, 57 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(")
        append("ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival {
        var dateTime: String? = null
        var airport: String? = null
        var terminal: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // match simply reassigns the local.
            when (reader.selectName(options)) {
                0 -> dateTime = nullableStringAdapter.fromJson(reader)
                1 -> airport = nullableStringAdapter.fromJson(reader)
                2 -> terminal = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival(
            dateTime = dateTime,
            airport = airport,
            terminal = terminal,
        )
    }
}
