/*
 * Converts GetEvraTraResp.Contact.Phone to and from JSON with Moshi. Its two string fields are
 * optional, so an absent key or a JSON null leaves a field null, and unknown keys are skipped.
 * toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Contact.Phone

class GetEvraTraResp_Contact_PhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Phone>() {
    /**
     * The index of each name here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
        "number")

    /**
     * This one nullable String adapter serves both countryCode and number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetEvraTraResp.Contact.Phone)"
    }

    /**
     * A repeated key overwrites the earlier value. Other keys are skipped along with their whole
     * values.
     */
    override fun fromJson(reader: JsonReader): Phone {
        var countryCode: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> countryCode = this.nullableStringAdapter.fromJson(reader)
                1 -> number = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field is required. An empty object gives a Phone with both fields null.
        return Phone(
            countryCode = countryCode,
            number = number
        )
    }

    /**
     * A null Phone throws instead of being written as JSON null. Both keys are always written.
     */
    override fun toJson(writer: JsonWriter, value: Phone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("number")
        this.nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
