/*
 * Converts between JSON and MultiCitySearchFlightWBSResp.Bound. It has a required integer boundId,
 * an optional FlightInfo object and an optional list of Flight objects. fromJson reads the keys in
 * any order, skips unknown names and checks only boundId after endObject. toJson writes boundId,
 * flightInfo and flights in that order. Nested objects and list elements are handled by the
 * adapters Moshi resolves for FlightInfo and Flight.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
@Suppress(
        "DEPRECATION",
        "ArrayInDataClass",
        "EnumEntryName",
        "RemoveRedundantQualifierName",
        "UnusedImport"
)
public class MultiCitySearchFlightWBSResp_BoundJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightWBSResp.Bound>() {
    /**
     * Index 0 is boundId, 1 is flightInfo and 2 is flights. The branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boundId", "flightInfo",
            "flights")

    /**
     * This is a non-null Int delegate, so a JSON null for boundId makes fromJson throw at once
     * instead of storing null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "boundId")

    private val nullableFlightInfoAdapter: JsonAdapter<MultiCitySearchFlightWBSResp.FlightInfo?> =
            moshi.adapter<MultiCitySearchFlightWBSResp.FlightInfo?>(
            MultiCitySearchFlightWBSResp.FlightInfo::class.java, emptySet(), "flightInfo")

    /**
     * The list type is built with Types.newParameterizedType so that each element goes through the
     * Flight adapter. The whole list may be null.
     */
    private val nullableListOfFlightAdapter: JsonAdapter<List<MultiCitySearchFlightWBSResp.Flight>?> =
            moshi.adapter<List<MultiCitySearchFlightWBSResp.Flight>?>(Types.newParameterizedType(List::class.java,
            MultiCitySearchFlightWBSResp.Flight::class.java), emptySet(), "flights")

    /**
     * The capacity 56 is 21 for the prefix, plus 34 for the type name, plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("MultiCitySearchFlightWBSResp.Bound")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): MultiCitySearchFlightWBSResp.Bound {
        // boundId is boxed as Int? so that the final check can tell a missing key apart from a
        // real 0.
        var boundId: Int? = null
        var flightInfo: MultiCitySearchFlightWBSResp.FlightInfo? = null
        var flights: List<MultiCitySearchFlightWBSResp.Flight>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> boundId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("boundId", "boundId", reader)
                // flightInfo and flights have no null checks, so a JSON null or an absent key
                // leaves them null.
                1 -> flightInfo = nullableFlightInfoAdapter.fromJson(reader)
                2 -> flights = nullableListOfFlightAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // boundId is the only field checked here. A missing boundId throws missingProperty even
        // when flights and flightInfo are present.
        return MultiCitySearchFlightWBSResp.Bound(
            boundId = boundId ?: throw Util.missingProperty("boundId", "boundId",
                    reader),
            flightInfo = flightInfo,
            flights = flights
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightWBSResp.Bound?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boundId")
        intAdapter.toJson(writer, value_.boundId)
        writer.name("flightInfo")
        // When a null flightInfo or flights is written, the writer's serializeNulls setting
        // decides whether the name appears in the output.
        nullableFlightInfoAdapter.toJson(writer, value_.flightInfo)
        writer.name("flights")
        nullableListOfFlightAdapter.toJson(writer, value_.flights)
        writer.endObject()
    }
}
