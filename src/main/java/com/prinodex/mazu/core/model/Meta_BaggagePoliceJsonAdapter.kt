/*
 * Converts Meta.BaggagePolice to and from a JSON object with "details", "id",
 * "marketingAirlineCode" and "type". The nested details object goes to whatever adapter Moshi
 * supplies for Meta.BaggagePolice.Details, and the three strings go to one shared string adapter.
 * Nothing here tracks defaults, so a missing key and an explicit null both yield null.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Meta_BaggagePoliceJsonAdapter(moshi: Moshi) : JsonAdapter<Meta.BaggagePolice>() {

    /**
     * Each key's position is the index selectName returns, so reordering or adding a key means
     * updating the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "details",
        "id",
        "marketingAirlineCode",
        "type"
    )

    private val nullableDetailsAdapter: JsonAdapter<Meta.BaggagePolice.Details?> =
        moshi.adapter(Meta.BaggagePolice.Details::class.java, emptySet(), "details")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toJson(writer: JsonWriter, value: Meta.BaggagePolice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order; whether a null property still appears with its key
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value.details)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("marketingAirlineCode")
        nullableStringAdapter.toJson(writer, value.marketingAirlineCode)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String =  "GeneratedJsonAdapter(Meta.BaggagePolice)"

    override fun fromJson(reader: JsonReader): Meta.BaggagePolice {
        var details: Meta.BaggagePolice.Details? = null
        var id: String? = null
        var marketingAirlineCode: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> details = nullableDetailsAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> marketingAirlineCode = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped, name and value both, so extra fields in the
                    // input never reach the model.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Meta.BaggagePolice(
            details = details,
            id = id,
            marketingAirlineCode = marketingAirlineCode,
            type = type
        )
    }
}
