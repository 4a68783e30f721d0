/*
 * Reads and writes CheapestAirOfferRequest.Arrival as a JSON object with the single field airport,
 * using a String adapter taken from Moshi. Unknown names are skipped, and airport must be present
 * and non-null, otherwise reading throws an error naming the property.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class CheapestAirOfferRequest_ArrivalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheapestAirOfferRequest.Arrival>() {
    private val options: JsonReader.Options = JsonReader.Options.of("airport")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "airport")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CheapestAirOfferRequest.Arrival").append(')')
    }

    override fun fromJson(reader: JsonReader): CheapestAirOfferRequest.Arrival {
        reader.beginObject()
        var airport: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null airport fails here, while a missing one fails after the loop in
                // the missing-property check.
                0 -> airport = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("airport", "airport", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // reading resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only reached after endObject, so the full object has been consumed before any
        // missing-property error.
        return CheapestAirOfferRequest.Arrival(
            airport = airport ?: throw Util.missingProperty("airport", "airport", reader)
        )
    }

    /**
     * Same rule as the request adapter: a null arrival throws instead of being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, arrival: CheapestAirOfferRequest.Arrival?) {
        if (arrival == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("airport")
        stringAdapter.toJson(writer, arrival.airport)
        writer.endObject()
    }
}
