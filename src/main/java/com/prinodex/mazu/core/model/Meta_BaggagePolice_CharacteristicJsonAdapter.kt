/*
 * Converts Meta.BaggagePolice.Characteristic to and from a JSON object holding a nullable
 * "description" string and a nullable "policyDetails" array. The array is read and written by a
 * list adapter that Moshi builds from the element type, and that adapter uses Moshi's adapter for
 * Meta.BaggagePolice.PolicyDetail on each entry.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Meta_BaggagePolice_CharacteristicJsonAdapter(moshi: Moshi) : JsonAdapter<Meta.BaggagePolice.Characteristic>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "policyDetails"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableListOfPolicyDetailAdapter: JsonAdapter<List<Meta.BaggagePolice.PolicyDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Meta.BaggagePolice.PolicyDetail::class.java), emptySet(), "policyDetails")

    override fun toJson(writer: JsonWriter, value: Meta.BaggagePolice.Characteristic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("policyDetails")
        nullableListOfPolicyDetailAdapter.toJson(writer, value.policyDetails)

        writer.endObject()
    }

    override fun toString(): String =  "GeneratedJsonAdapter(Meta.BaggagePolice.Characteristic)"

    override fun fromJson(reader: JsonReader): Meta.BaggagePolice.Characteristic {
        var description: String? = null
        var policyDetails: List<Meta.BaggagePolice.PolicyDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                // A JSON null here gives a null list, and a missing key leaves it null too, so
                // callers cannot tell the two apart; a repeated key keeps the last array.
                1 -> policyDetails = nullableListOfPolicyDetailAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Meta.BaggagePolice.Characteristic(
            description = description,
            policyDetails = policyDetails
        )
    }
}
