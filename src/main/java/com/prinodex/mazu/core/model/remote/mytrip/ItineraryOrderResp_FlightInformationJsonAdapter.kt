/*
 * Turns the flight information wrapper into ItineraryOrderResp.FlightInformation and back. Its
 * only field is the bounds array. The work is handed to a list adapter that Moshi builds from the
 * element type, which in turn uses whatever adapter Moshi holds for Bound. Keys other than bounds
 * are skipped on read.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ItineraryOrderResp_FlightInformationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItineraryOrderResp.FlightInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bounds")

    /**
     * Types.newParameterizedType describes List<Bound>, so Moshi returns a collection adapter that
     * reads a JSON array and hands each element to the Bound adapter. An empty array yields an
     * empty list, and a JSON null yields null.
     */
    private val nullableListOfBoundAdapter:
            JsonAdapter<List<ItineraryOrderResp.FlightInformation.Bound>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ItineraryOrderResp.FlightInformation.Bound::class.java), emptySet(),
        "bounds")

    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.FlightInformation")
        append(')') }

    public override fun fromJson(reader: JsonReader): ItineraryOrderResp.FlightInformation {
        reader.beginObject()
        var bounds: List<ItineraryOrderResp.FlightInformation.Bound>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If "bounds" appears twice, the second array replaces the first; the two are not
                // merged.
                0 -> bounds = this.nullableListOfBoundAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.FlightInformation(
            bounds = bounds,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ItineraryOrderResp.FlightInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bounds")
        this.nullableListOfBoundAdapter.toJson(writer, value.bounds)
        writer.endObject()
    }
}
