/*
 * Converts the flight-information object, whose only recognized key is bounds, to and from JSON.
 * The bounds array goes through the List<Bound> adapter obtained from Moshi, so each element is
 * decoded by whatever adapter Moshi provides for Bound. Any other key is skipped.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItineraryOrderByObtenixDetailResp_FlightInformationJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<ItineraryOrderByObtenixDetailResp.FlightInformation>() {
    /**
     * With a single name, selectName returns 0 for bounds and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bounds")

    private val nullableListOfBoundAdapter: JsonAdapter<List<ItineraryOrderByObtenixDetailResp.FlightInformation.Bound>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ItineraryOrderByObtenixDetailResp.FlightInformation.Bound::class.java), emptySet(),
            "bounds")

    /**
     * Capacity 73 is 21 for the prefix, 51 for the qualified class name and 1 for ')'.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderByObtenixDetailResp.FlightInformation")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderByObtenixDetailResp.FlightInformation {
        var _reader = reader

        var bounds: List<ItineraryOrderByObtenixDetailResp.FlightInformation.Bound>? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    bounds = nullableListOfBoundAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }

        _reader.endObject()
            // An object without bounds, or with "bounds": null, yields FlightInformation with
            // bounds null rather than an empty list.
            return ItineraryOrderByObtenixDetailResp.FlightInformation(
                bounds = bounds
            )

    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderByObtenixDetailResp.FlightInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bounds")
        nullableListOfBoundAdapter.toJson(writer, value_.bounds)
        writer.endObject()
    }
}
