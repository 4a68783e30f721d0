/*
 * Reads and writes SearchFlightRequest.Itinerary as a JSON object with three required String
 * properties: departure, arrival and departureDate. A single non-null String adapter serves all
 * three. Unknown names are skipped. departureDate is kept as a raw string, with no parsing or
 * format check here.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class SearchFlightRequest_ItineraryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFlightRequest.Itinerary>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "departure",
        "arrival",
        "departureDate",
    )

    /**
     * Shared by all three properties; none of them accepts JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "departure",
    )

    override fun toString(): String =
        StringBuilder(51).append("GeneratedJsonAdapter(").append("SearchFlightRequest.Itinerary")
            .append(')').toString()

    /**
     * If a name repeats, the later value overwrites the earlier one; the order of names in the
     * input does not matter.
     */
    override fun fromJson(reader: JsonReader): SearchFlightRequest.Itinerary {
        reader.beginObject()
        var departure: String? = null
        var arrival: String? = null
        var departureDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once with unexpectedNull, while an absent name fails
                    // after the loop with missingProperty.
                    departure = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departure", "departure", reader)
                }
                1 -> {
                    arrival = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arrival", "arrival", reader)
                }
                2 -> {
                    departureDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "departureDate",
                            "departureDate",
                            reader,
                        )
                }
                -1 -> {
                    // Names not in options give -1, and both name and value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults exist, so all three must have been read, or missingProperty throws and no
        // Itinerary is built.
        return SearchFlightRequest.Itinerary(
            departure = departure
                ?: throw Util.missingProperty("departure", "departure", reader),
            arrival = arrival
                ?: throw Util.missingProperty("arrival", "arrival", reader),
            departureDate = departureDate
                ?: throw Util.missingProperty("departureDate", "departureDate", reader),
        )
    }

    /**
     * Throws on a null value; wrap with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: SearchFlightRequest.Itinerary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("departure")
        stringAdapter.toJson(writer, value.departure)
        writer.name("arrival")
        stringAdapter.toJson(writer, value.arrival)
        writer.name("departureDate")
        stringAdapter.toJson(writer, value.departureDate)
        writer.endObject()
    }
}
