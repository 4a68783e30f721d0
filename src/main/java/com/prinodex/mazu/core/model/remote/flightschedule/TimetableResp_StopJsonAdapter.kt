/*
 * Converts a TimetableResp.Stop, one leg with airports, terminals, times and a duration, to and
 * from a JSON object. fromJson reads ten known keys in any order into nullable locals. After the
 * object closes, it checks that the six required keys arrived and throws a Moshi error naming the
 * first one that is missing. Three adapters split the work: stringAdapter for required strings,
 * nullableStringAdapter for optional names and terminals, and intAdapter for the two numbers.
 * toJson writes all ten keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp.Stop
import com.squareup.moshi.internal.Util
class TimetableResp_StopJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Stop>() {
    /**
     * Branch numbers in fromJson are positions in this list, so adding or moving a name means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("depAirport", "depAirportName",
            "arrAirport", "arrAirportName", "depTerminal", "arrTerminal", "depTime", "arrTime", "duration",
            "arrivalDaysDifference")

    /**
     * Typed as non-null for the required fields, yet a JSON null still comes back as null here,
     * which the ?: throw checks in fromJson turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "depAirport")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "depAirportName")

    /**
     * Looked up with the primitive int class; the matching locals are Int? only so that an absent
     * number can be told apart from a zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "duration")

    /**
     * 21 + 18 + 1 = 40 characters, the exact label length.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TimetableResp.Stop").append(')') }

    /**
     * Each local starts null, meaning not seen yet; optional fields keep that null, and required
     * ones are checked when the Stop is built.
     */
    override fun fromJson(reader: JsonReader): Stop {
        var depAirport: String? = null
        var depAirportName: String? = null
        var arrAirport: String? = null
        var arrAirportName: String? = null
        var depTerminal: String? = null
        var arrTerminal: String? = null
        var depTime: String? = null
        var arrTime: String? = null
        var duration: Int? = null
        var arrivalDaysDifference: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // depAirport
                    depAirport = stringAdapter.fromJson(reader) ?: throw
                            // A key present with a null value fails here at once, while an absent
                            // key fails later in the constructor call; both raise a
                            // JsonDataException carrying the reader's path.
                            Util.unexpectedNull("depAirport", "depAirport", reader)
                }
                1 -> {
                    // depAirportName
                    depAirportName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // arrAirport
                    arrAirport = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("arrAirport", "arrAirport", reader)
                }
                3 -> {
                    // arrAirportName
                    arrAirportName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // depTerminal
                    depTerminal = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // arrTerminal
                    arrTerminal = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // depTime
                    depTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("depTime", "depTime", reader)
                }
                7 -> {
                    // arrTime
                    arrTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("arrTime", "arrTime", reader)
                }
                8 -> {
                    // duration
                    duration = intAdapter.fromJson(reader) ?: throw
                            // For example, {"duration": 95} yields 95, while a missing "duration"
                            // leaves the local null, so the check in the constructor call throws.
                            Util.unexpectedNull("duration", "duration", reader)
                }
                9 -> {
                    // arrivalDaysDifference
                    arrivalDaysDifference = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("arrivalDaysDifference",
                            "arrivalDaysDifference", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so if both depAirport and arrTime are missing the
        // error names depAirport; the four optional fields pass through as null.
        return Stop(
            depAirport = depAirport ?: throw
                    Util.missingProperty("depAirport", "depAirport", reader),
            depAirportName = depAirportName,
            arrAirport = arrAirport ?: throw
                    Util.missingProperty("arrAirport", "arrAirport", reader),
            arrAirportName = arrAirportName,
            depTerminal = depTerminal,
            arrTerminal = arrTerminal,
            depTime = depTime ?: throw
                    Util.missingProperty("depTime", "depTime", reader),
            arrTime = arrTime ?: throw
                    Util.missingProperty("arrTime", "arrTime", reader),
            duration = duration ?: throw
                    Util.missingProperty("duration", "duration", reader),
            arrivalDaysDifference = arrivalDaysDifference ?: throw
                    Util.missingProperty("arrivalDaysDifference",
                    "arrivalDaysDifference", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Stop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, optional ones included; null optional values are written or
        // dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("depAirport")
        stringAdapter.toJson(writer, value_.depAirport)
        writer.name("depAirportName")
        nullableStringAdapter.toJson(writer, value_.depAirportName)
        writer.name("arrAirport")
        stringAdapter.toJson(writer, value_.arrAirport)
        writer.name("arrAirportName")
        nullableStringAdapter.toJson(writer, value_.arrAirportName)
        writer.name("depTerminal")
        nullableStringAdapter.toJson(writer, value_.depTerminal)
        writer.name("arrTerminal")
        nullableStringAdapter.toJson(writer, value_.arrTerminal)
        writer.name("depTime")
        stringAdapter.toJson(writer, value_.depTime)
        writer.name("arrTime")
        stringAdapter.toJson(writer, value_.arrTime)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("arrivalDaysDifference")
        intAdapter.toJson(writer, value_.arrivalDaysDifference)
        writer.endObject()
    }
}
