/*
 * Maps ItineraryOrderResp.Traveler.FreeCheckedBaggage to and from JSON with Moshi, using the same
 * four keys and field types as the carry-on baggage adapter. Parsing accepts the keys in any order
 * and ignores unknown ones. Each property starts as null and stays null if its key is missing.
 * Serialising writes flightId, quantity, type and unit in that order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_FreeCheckedBaggageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.FreeCheckedBaggage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flightId", "quantity", "type", "unit")

    /**
     * Shared by the three String properties. Only the nullable Int adapter below differs from it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class
        .java, emptySet(), "flightId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class
        .javaObjectType, emptySet(), "quantity")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ItineraryOrderResp.Traveler.FreeCheckedBaggage" + ")"

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.FreeCheckedBaggage {
        var flightId: String? = null
        var quantity: Int? = null
        var type: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options yield -1. For {"unit":"kg","weight":20,"quantity":1} the
            // branches run 3, -1, 1, and type and flightId remain null.
            when (reader.selectName(options)) {
                0 -> flightId = nullableStringAdapter.fromJson(reader)
                1 -> quantity = nullableIntAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.Traveler.FreeCheckedBaggage(
            flightId = flightId,
            quantity = quantity,
            type = type,
            unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.FreeCheckedBaggage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written on every call. With the default JsonWriter settings a null
        // value drops its name too, unless serializeNulls is turned on.
        writer.beginObject()
        writer.name("flightId")
        nullableStringAdapter.toJson(writer, value_.flightId)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
