/*
 * Converts TalvaViaOrdersResp.Flight to and from a JSON object holding a flightId string and a
 * passengers list. In fromJson each known key's value goes straight to its adapter with no checks,
 * unknown keys are skipped, and a repeated key keeps its last value. toJson writes flightId, then
 * passengers. Passenger elements are read and written by the adapter Moshi resolves for
 * TalvaViaOrdersResp.Passenger, reached through its list adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
/**
 * Reads and writes TalvaViaOrdersResp.Flight. Both fields are nullable, so a missing key and an
 * explicit JSON null both give null and never raise an error.
 */
class TalvaViaOrdersResp_FlightJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TalvaViaOrdersResp.Flight>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flightId", "passengers")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "flightId")

    /**
     * Elements are typed Passenger?, so null entries in the list fit the declared type.
     */
    private val nullableListOfPassengerAdapter: JsonAdapter<List<TalvaViaOrdersResp.Passenger?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TalvaViaOrdersResp.Passenger::class.java
            ),
            emptySet(), "passengers"
        )

    /**
     * Capacity 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for
     * "TalvaViaOrdersResp.Flight" and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TalvaViaOrdersResp.Flight").append(')')
    }

    override fun fromJson(reader: JsonReader): TalvaViaOrdersResp.Flight {
        var flightId: String? = null
        var passengers: List<TalvaViaOrdersResp.Passenger?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against options and returns 0 for flightId, 1 for passengers and
            // -1 for other keys, which are then skipped along with their values.
            when (reader.selectName(options)) {
                0 -> flightId = nullableStringAdapter.fromJson(reader)
                1 -> passengers = nullableListOfPassengerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalvaViaOrdersResp.Flight(
            flightId = flightId,
            passengers = passengers
        )
    }

    /**
     * A null Flight throws. A Flight whose fields are null still writes both names, and the
     * writer's serializeNulls setting decides whether those null pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, flight: TalvaViaOrdersResp.Flight?) {
        if (flight == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flightId")
        nullableStringAdapter.toJson(writer, flight.flightId)
        writer.name("passengers")
        nullableListOfPassengerAdapter.toJson(writer, flight.passengers)
        writer.endObject()
    }
}
