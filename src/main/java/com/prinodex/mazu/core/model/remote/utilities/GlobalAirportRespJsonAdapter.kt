/*
 * Converts GlobalAirportResp to and from a JSON object with a single "globalAirports" key. The
 * only field is nullable, so fromJson needs no mask or reflective constructor. A missing key and a
 * JSON null both yield a null list, and unknown keys are skipped. toJson rejects a null value and
 * writes the list back under the same key.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport

class GlobalAirportRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalAirportResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("globalAirports")

    /**
     * The declared type permits a null list, so no unexpected-null check follows the read.
     */
    private val nullableListOfGlobalAirportAdapter: JsonAdapter<List<GlobalAirport>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GlobalAirport::class.java), emptySet(),
            "globalAirports")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("GlobalAirportResp").append(')')
        }

    override fun fromJson(reader: JsonReader): GlobalAirportResp {
        var globalAirports: List<GlobalAirport>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value.
                    globalAirports = nullableListOfGlobalAirportAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Always built through the primary constructor, since no field needs a default.
        return GlobalAirportResp(
            globalAirports = globalAirports
        )
    }

    override fun toJson(writer: JsonWriter, value: GlobalAirportResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("globalAirports")
        nullableListOfGlobalAirportAdapter.toJson(writer, value.globalAirports)
        writer.endObject()
    }
}
