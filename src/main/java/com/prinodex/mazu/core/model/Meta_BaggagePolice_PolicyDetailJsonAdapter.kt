/*
 * Converts Meta.BaggagePolice.PolicyDetail to and from a JSON object whose four keys, "qualifier",
 * "type", "unit" and "value", are all nullable strings handled by one shared adapter. Reading
 * fills one local per key and builds the object once the closing brace is consumed, so an absent
 * key and an explicit null both end as null.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Meta_BaggagePolice_PolicyDetailJsonAdapter(moshi: Moshi) : JsonAdapter<Meta.BaggagePolice.PolicyDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "qualifier",
        "type",
        "unit",
        "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "qualifier")

    override fun toJson(writer: JsonWriter, value: Meta.BaggagePolice.PolicyDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("qualifier")
        nullableStringAdapter.toJson(writer, value.qualifier)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)

        writer.name("value")
        // Here value is the whole object being written, and value.value is its "value" property.
        nullableStringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String =  "GeneratedJsonAdapter(Meta.BaggagePolice.PolicyDetail)"

    override fun fromJson(reader: JsonReader): Meta.BaggagePolice.PolicyDetail {
        var qualifier: String? = null
        var type: String? = null
        var unit: String? = null
        // This local holds only the "value" key, unlike the parameter of the same name in toJson.
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> qualifier = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> unit = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Meta.BaggagePolice.PolicyDetail(
            qualifier = qualifier,
            type = type,
            unit = unit,
            value = value
        )
    }
}
