/*
 * Reads and writes a flight segment's arrival point as a JSON object with airport, dateTime and
 * terminal, all of them nullable strings. fromJson dispatches each name by its options index to
 * one shared string adapter and clears one bit for each key read. When all three keys arrived, the
 * object is built directly; otherwise a reflective constructor cached in constructorRef receives
 * the mask so that absent keys take their defaults. toJson writes the three properties in the same
 * order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class SearchFlightResp_Flight_FlightDetail_ArrivalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.FlightDetail.Arrival>() {
    /**
     * Looked up once, on the first input that is missing a key, and reused after that; it is
     * volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SearchFlightResp.Flight.FlightDetail.Arrival>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime",
            "terminal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "airport")

    /**
     * 66 is the exact result length: 21 characters for the prefix, 44 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(")
            append("SearchFlightResp.Flight.FlightDetail.Arrival")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.FlightDetail.Arrival {
        var airport: String? = null
        var dateTime: String? = null
        var terminal: String? = null
        // Bits stay set for constructor parameters that were not read and take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored and clears the bit, so unlike an absent key
                    // it overrides the default.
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
        // Input with only airport leaves mask0 at ~0x1; bits 0x2 and 0x4 stay set, so dateTime and
        // terminal take their constructor defaults.
        if (mask0 == 0x7.inv()) {
            return SearchFlightResp.Flight.FlightDetail.Arrival(
                airport = airport,
                dateTime = dateTime,
                terminal = terminal
            )
        }
        val localConstructor = this.constructorRef
                ?: SearchFlightResp.Flight.FlightDetail.Arrival::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker slot after the mask.
        return localConstructor.newInstance(airport, dateTime, terminal, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Flight.FlightDetail.Arrival?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
