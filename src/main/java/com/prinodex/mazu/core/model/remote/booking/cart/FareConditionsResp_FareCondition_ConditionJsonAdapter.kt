/*
 * Reads and writes one Condition as a JSON object whose string fields category and description are
 * both required and non-null.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class FareConditionsResp_FareCondition_ConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FareConditionsResp.FareCondition.Condition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category",
        "description")

    /**
     * A single String adapter serves both fields, since neither carries qualifier annotations (the
     * empty set).
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(), "category")

    /**
     * 64 is 21 for the prefix, 42 for the class path and 1 for the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(64)
            .append("GeneratedJsonAdapter(")
            .append("FareConditionsResp.FareCondition.Condition")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader):FareConditionsResp.FareCondition.Condition  {
        var category: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // 0 maps to category and 1 to description; for example,
            // {"description":"x","category":"y","extra":1} fills both fields and skips extra.
            when (reader.selectName(options)) {
                0 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }

                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, the error names category, because it is checked first.
        return FareConditionsResp.FareCondition.Condition(
            category = category
                ?: throw Util.missingProperty("category", "category", reader),
            description= description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    /**
     * Writing null throws, so a nullable field holding a Condition needs this adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FareConditionsResp.FareCondition.Condition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.endObject()
    }
}
