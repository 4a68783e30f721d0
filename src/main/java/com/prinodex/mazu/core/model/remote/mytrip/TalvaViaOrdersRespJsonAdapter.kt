/*
 * Converts between a JSON object and TalvaViaOrdersResp through Moshi, handing the flights value
 * to a list adapter built from the Moshi instance. Reading keeps the value in a local and builds
 * the result only after the object closes. Writing always emits the flights key.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes TalvaViaOrdersResp. flights is nullable, so a missing key and an explicit JSON
 * null both give null.
 */
class TalvaViaOrdersRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TalvaViaOrdersResp>() {
    /**
     * Index 0 of these names is the flights branch in fromJson; any other key reads as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flights")

    /**
     * Built once per adapter from the List<Flight> parameterized type, so each element is read by
     * whatever adapter Moshi holds for Flight.
     */
    private val nullableListOfFlightAdapter: JsonAdapter<List<TalvaViaOrdersResp.Flight>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TalvaViaOrdersResp.Flight::class.java),
            emptySet(), "flights"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TalvaViaOrdersResp").append(')')
    }

    override fun fromJson(reader: JsonReader): TalvaViaOrdersResp {
        var flights: List<TalvaViaOrdersResp.Flight>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated flights key overwrites the earlier value, so the last one wins.
                0 -> flights = nullableListOfFlightAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // reply don't fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalvaViaOrdersResp(
            flights = flights
        )
    }

    override fun toJson(writer: JsonWriter, value_: TalvaViaOrdersResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when flights is null; what is written for a null is left to the
        // list adapter.
        writer.name("flights")
        nullableListOfFlightAdapter.toJson(writer, value_.flights)
        writer.endObject()
    }
}
