/*
 * Converts one bound, an object holding a flights array, to
 * ItineraryOrderResp.FlightInformation.Bound and back. The JSON key is "flights", but the value is
 * stored in the constructor parameter and property _flights. Reading and writing both go through
 * one list adapter whose element type is Bound.Flight.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ItineraryOrderResp_FlightInformation_BoundJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItineraryOrderResp.FlightInformation.Bound>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flights")

    /**
     * "_flights" is only Moshi's label for this adapter in error reporting. The key actually
     * matched and written is "flights" in the options list above.
     */
    private val nullableListOfFlightAdapter:
            JsonAdapter<List<ItineraryOrderResp.FlightInformation.Bound.Flight>?> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, ItineraryOrderResp.FlightInformation.Bound.Flight::class.java),
            emptySet(), "_flights")

    public override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.FlightInformation.Bound")
        append(')') }

    public override fun fromJson(reader: JsonReader): ItineraryOrderResp.FlightInformation.Bound {
        reader.beginObject()
        // Stays null when the key is missing or holds JSON null, so the Bound model receives null
        // rather than an empty list in those cases.
        var _flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _flights = this.nullableListOfFlightAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.FlightInformation.Bound(
            _flights = _flights,
        )
    }

    public override fun toJson(writer: JsonWriter,
            `value`: ItineraryOrderResp.FlightInformation.Bound?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written as "flights", not "_flights", so output can be read back through
        // index 0 of options.
        writer.name("flights")
        this.nullableListOfFlightAdapter.toJson(writer, value._flights)
        writer.endObject()
    }
}
