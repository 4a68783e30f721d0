/*
 * Maps TicketSearchFlightRequest.Travelers to and from a JSON object of three integer counts named
 * adt, chd and inf, all handled by one Int adapter from Moshi. fromJson requires every count to be
 * present and non-null before building the object, and toJson always writes all three.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
public class TicketSearchFlightRequest_TravelersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketSearchFlightRequest.Travelers>() {
    /**
     * selectName returns 0, 1 and 2 in this order, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adt", "chd", "inf")

    /**
     * Asks Moshi for the primitive int adapter; its result is still checked for null below so each
     * local ends up a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "adt")

    /**
     * 57 is 21 characters of prefix, 35 of the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("TicketSearchFlightRequest.Travelers").append(')')
        }

    override fun fromJson(reader: JsonReader): TicketSearchFlightRequest.Travelers {
        var adt: Int? = null
        var chd: Int? = null
        var inf: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // No range check is made: zero or negative counts are accepted as read.
                0 -> adt = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adt", "adt", reader)
                1 -> chd = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chd", "chd", reader)
                2 -> inf = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inf", "inf", reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so with chd and inf both absent the error names chd.
        return TicketSearchFlightRequest.Travelers(
            adt = adt ?: throw Util.missingProperty("adt", "adt", reader),
            chd = chd ?: throw Util.missingProperty("chd", "chd", reader),
            inf = inf ?: throw Util.missingProperty("inf", "inf", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketSearchFlightRequest.Travelers?) {
        // Null input is rejected; wrap with nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adt")
        intAdapter.toJson(writer, value_.adt)
        writer.name("chd")
        intAdapter.toJson(writer, value_.chd)
        writer.name("inf")
        intAdapter.toJson(writer, value_.inf)
        writer.endObject()
    }
}
