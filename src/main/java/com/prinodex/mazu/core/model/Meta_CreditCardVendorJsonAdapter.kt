/*
 * Converts Meta.CreditCardVendor to and from a JSON object with the nullable string keys "code"
 * and "name", both handled by a single shared string adapter. Unlike the cabin adapter, it keeps
 * no presence mask, so a missing key reaches the constructor as null rather than being replaced by
 * a default.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Meta_CreditCardVendorJsonAdapter(moshi: Moshi) : JsonAdapter<Meta.CreditCardVendor>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toJson(writer: JsonWriter, value: Meta.CreditCardVendor?) {
        if (value == null) {
            // Writing a null vendor throws, while the nullSafe() wrapper writes JSON null in its
            // place.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    override fun toString(): String =  "GeneratedJsonAdapter(Meta.CreditCardVendor)"

    override fun fromJson(reader: JsonReader): Meta.CreditCardVendor {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                // Later copies of a key overwrite earlier ones, and unknown keys are skipped
                // below.
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Meta.CreditCardVendor(
            code = code,
            name = name
        )
    }
}
