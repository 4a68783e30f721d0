/*
 * Reads and writes a flight segment's departure point as a JSON object with airport, dateTime and
 * terminal, each a nullable string. fromJson walks the object once, sends every known name to a
 * single shared string adapter and records each key it saw by clearing a bit in mask0. If all
 * three keys appeared, the primary constructor is called directly; otherwise a reflective
 * constructor, kept in constructorRef for later calls, receives the mask and fills the missing
 * values from defaults. toJson writes the same three names in order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class SearchFlightResp_Flight_FlightDetail_DepartureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.FlightDetail.Departure>() {
    /**
     * Filled in by the first fromJson call that needs defaults; racing threads each store an
     * equivalent constructor, and the volatile write makes it visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SearchFlightResp.Flight.FlightDetail.Departure>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime",
            "terminal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "airport")

    /**
     * 68 is the exact result length: 21 characters for the prefix, 46 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(")
            append("SearchFlightResp.Flight.FlightDetail.Departure")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.FlightDetail.Departure {
        var airport: String? = null
        var dateTime: String? = null
        var terminal: String? = null
        // Bits stay set for constructor parameters that were not read and take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so null is passed on explicitly instead of
                    // the default being used.
                    airport = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    dateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    terminal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x7 means all three bits were cleared; an object holding only terminal gives ~0x4, and
        // the reflective path then supplies defaults for airport and dateTime.
        if (mask0 == 0x7.inv()) {
            return SearchFlightResp.Flight.FlightDetail.Departure(
                airport = airport,
                dateTime = dateTime,
                terminal = terminal
            )
        }
        val localConstructor = this.constructorRef
                ?: SearchFlightResp.Flight.FlightDetail.Departure::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask marks the parameters to default, and the final null fills the marker slot.
        return localConstructor.newInstance(airport, dateTime, terminal, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Flight.FlightDetail.Departure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three nullable values are written through the shared adapter; a null one appears as
        // a null value only when the writer serializes nulls.
        writer.beginObject()
        writer.name("airport")
        nullableStringAdapter.toJson(writer, value_.airport)
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value_.terminal)
        writer.endObject()
    }
}
