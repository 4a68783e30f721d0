/*
 * Converts GetEvraTraResp.Contact.Home to and from JSON with Moshi. Its three string fields are
 * all optional: an absent key and a JSON null both leave the field null, and unknown keys are
 * skipped. toJson writes the same three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Contact.Home

class GetEvraTraResp_Contact_HomeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Home>() {
    /**
     * The list position of each name is the index selectName returns, and it must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode",
        "countryCode", "number")

    /**
     * One nullable String adapter handles areaCode, countryCode and number. The name argument only
     * labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "areaCode")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetEvraTraResp.Contact.Home)"
    }

    /**
     * Each known key overwrites its local when it repeats. Unknown keys are consumed with their
     * values so the reader stays positioned on the next key.
     */
    override fun fromJson(reader: JsonReader): Home {
        var areaCode: String? = null
        var countryCode: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> areaCode = this.nullableStringAdapter.fromJson(reader)
                1 -> countryCode = this.nullableStringAdapter.fromJson(reader)
                2 -> number = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked for presence, so {} yields a Home whose fields are all null.
        return Home(
            areaCode = areaCode,
            countryCode = countryCode,
            number = number
        )
    }

    /**
     * A null Home throws here rather than writing JSON null. All three keys are written even when
     * their values are null.
     */
    override fun toJson(writer: JsonWriter, value: Home?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        this.nullableStringAdapter.toJson(writer, value.areaCode)
        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("number")
        this.nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
