/*
 * Converts one TicketSearchFlightRequest.Itinerary, the element type of the request's itineraries
 * list, between a JSON object and the Kotlin type. All three properties are strings kept exactly
 * as read, departureDate included, with no parsing. All three are required: fromJson gathers them
 * into nullable locals while walking the object's names, then builds the Itinerary only if each
 * was seen with a non-null value. toJson writes the three names back in the same order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
public class TicketSearchFlightRequest_ItineraryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketSearchFlightRequest.Itinerary>() {
    /**
     * The position of each name here is the branch number selectName yields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("departure", "arrival",
            "departureDate")

    /**
     * One non-null String adapter decodes and encodes all three properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "departure")

    /**
     * 57 is 21 characters of prefix, 35 of the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("TicketSearchFlightRequest.Itinerary").append(')')
        }

    override fun fromJson(reader: JsonReader): TicketSearchFlightRequest.Itinerary {
        var departure: String? = null
        var arrival: String? = null
        var departureDate: String? = null
        reader.beginObject()
        // Unknown names are skipped with their values, and a repeated name keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails at once with unexpectedNull; an absent name is caught only
                // when the Itinerary is built.
                0 -> departure = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departure", "departure", reader)
                1 -> arrival = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arrival", "arrival", reader)
                2 -> departureDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departureDate", "departureDate",
                        reader)
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the written order, so when several properties are
        // absent the error names departure first.
        return TicketSearchFlightRequest.Itinerary(
            departure = departure ?: throw Util.missingProperty("departure",
                    "departure", reader),
            arrival = arrival ?: throw Util.missingProperty("arrival", "arrival",
                    reader),
            departureDate = departureDate ?: throw Util.missingProperty("departureDate",
                    "departureDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketSearchFlightRequest.Itinerary?) {
        // Null input is rejected; callers wanting a JSON null must wrap with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("departure")
        stringAdapter.toJson(writer, value_.departure)
        writer.name("arrival")
        stringAdapter.toJson(writer, value_.arrival)
        writer.name("departureDate")
        stringAdapter.toJson(writer, value_.departureDate)
        writer.endObject()
    }
}
