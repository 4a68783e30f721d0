/*
 * Converts ItineraryOrderResp.Traveler.FreeCarryOnBaggage to and from a JSON object with Moshi.
 * fromJson gathers flightId, quantity, type and unit into nullable locals as their keys appear,
 * then constructs the instance once endObject is reached. toJson emits the same four keys in a
 * fixed order. None of the properties is required.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_FreeCarryOnBaggageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.FreeCarryOnBaggage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flightId", "quantity", "type", "unit")

    /**
     * This one nullable String adapter serves flightId, type and unit alike. The name passed is
     * only that of the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class
        .java, emptySet(), "flightId")

    /**
     * The boxed Int type lets quantity hold null when the JSON value is null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class
        .javaObjectType, emptySet(), "quantity")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ItineraryOrderResp.Traveler.FreeCarryOnBaggage" + ")"

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.FreeCarryOnBaggage {
        var flightId: String? = null
        var quantity: Int? = null
        var type: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flightId = nullableStringAdapter.fromJson(reader)
                1 -> quantity = nullableIntAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed because selectName leaves an unmatched name
                    // unconsumed. skipValue then discards the whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.Traveler.FreeCarryOnBaggage(
            flightId = flightId,
            quantity = quantity,
            type = type,
            unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.FreeCarryOnBaggage?) {
        // A null instance is rejected here rather than written as JSON null. Wrapping this adapter
        // in nullSafe() handles that case instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
