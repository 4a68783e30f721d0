/*
 * Converts one bound, an object holding a flights array, to and from JSON. It sits between
 * FlightInformation, whose bounds list holds this type, and Flight, whose list is handed to the
 * List<Flight> adapter from the same Moshi instance. Keys other than flights are skipped, and a
 * missing flights key leaves the field null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItineraryOrderByObtenixDetailResp_FlightInformation_BoundJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<ItineraryOrderByObtenixDetailResp.FlightInformation.Bound>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flights")

    private val nullableListOfFlightAdapter: JsonAdapter<List<ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight::class.java),
            emptySet(), "flights")


    /**
     * Capacity 79 is 21 for the prefix, 57 for the qualified class name and 1 for ')'.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderByObtenixDetailResp.FlightInformation.Bound")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderByObtenixDetailResp.FlightInformation.Bound {
        var _reader = reader
        var flights: List<ItineraryOrderByObtenixDetailResp.FlightInformation.Bound.Flight>? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list, while a missing key or null leaves
                    // flights null, so callers can see two different empty states.
                    flights = nullableListOfFlightAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }

        _reader.endObject()
            return ItineraryOrderByObtenixDetailResp.FlightInformation.Bound(
                flights = flights
            )

    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderByObtenixDetailResp.FlightInformation.Bound?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flights")
        // A bound whose flights is null is written as flights: null, or with no flights key at all
        // when the writer omits nulls.
        nullableListOfFlightAdapter.toJson(writer, value_.flights)
        writer.endObject()
    }

}
