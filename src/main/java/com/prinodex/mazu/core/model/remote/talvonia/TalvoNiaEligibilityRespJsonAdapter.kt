/*
 * Converts TalvoNiaEligibilityResp to and from JSON. fromJson walks one object and reads only the
 * eligibility key, handing the array to a list adapter from Moshi and skipping every other key
 * with its value. toJson writes that one key back through the same list adapter.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class TalvoNiaEligibilityRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalvoNiaEligibilityResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eligibility")

    /**
     * The parameterized type tells Moshi the element type, so each array item is decoded as an
     * Eligibility rather than as a generic map.
     */
    private val nullableListOfEligibilityAdapter: JsonAdapter<List<TalvoNiaEligibilityResp.Eligibility>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TalvoNiaEligibilityResp.Eligibility::class.java,
            ),
            emptySet(),
            "eligibility",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"TalvoNiaEligibilityResp"})"

    override fun fromJson(reader: JsonReader): TalvoNiaEligibilityResp {
        // Left null if the key never appears; if the key appears more than once, the last value
        // read wins.
        var eligibility: List<TalvoNiaEligibilityResp.Eligibility>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eligibility = nullableListOfEligibilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalvoNiaEligibilityResp(
            eligibility = eligibility,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TalvoNiaEligibilityResp?,
    ) {
        if (value_ == null) {
            // Null-safe writing is left to a wrapping adapter; this method needs a non-null
            // response.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligibility")
        nullableListOfEligibilityAdapter.toJson(writer, value_.eligibility)
        writer.endObject()
    }
}
