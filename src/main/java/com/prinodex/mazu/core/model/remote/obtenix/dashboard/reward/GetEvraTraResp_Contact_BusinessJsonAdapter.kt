/*
 * Converts GetEvraTraResp.Contact.Business to and from JSON with Moshi. All four fields are
 * nullable strings read through one shared adapter. An absent key or a JSON null leaves a field
 * null, and unknown keys are skipped. toJson writes the four keys back under the same names.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Contact.Business

class GetEvraTraResp_Contact_BusinessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Business>() {
    /**
     * The index of each name here is the branch number in fromJson, so adding or reordering names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode",
        "countryCode", "ext", "number")

    /**
     * A single nullable String adapter reads and writes all four fields. The name argument only
     * labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "areaCode")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetEvraTraResp.Contact.Business)"
    }

    /**
     * Reads each known key into a local, with a later repeat overwriting an earlier one, and skips
     * any other key together with its value.
     */
    override fun fromJson(reader: JsonReader): Business {
        var areaCode: String? = null
        var countryCode: String? = null
        var ext: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> areaCode = this.nullableStringAdapter.fromJson(reader)
                1 -> countryCode = this.nullableStringAdapter.fromJson(reader)
                2 -> ext = this.nullableStringAdapter.fromJson(reader)
                3 -> number = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required. An empty object gives a Business whose four fields are all null.
        return Business(
            areaCode = areaCode,
            countryCode = countryCode,
            ext = ext,
            number = number
        )
    }

    /**
     * A null Business throws instead of writing JSON null. Callers needing null output must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Business?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        this.nullableStringAdapter.toJson(writer, value.areaCode)
        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("ext")
        this.nullableStringAdapter.toJson(writer, value.ext)
        writer.name("number")
        this.nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
