/*
 * Converts the Home part of the request to and from a JSON object with three optional strings:
 * area code, country code and number. It works like the Business adapter but has no extension
 * field. Every key may be missing or null without error, and output always lists the three keys in
 * the same order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAwardContactsRequest_HomeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAwardContactsRequest.Home>() {
    /**
     * Index 0 is "areaCode", 1 is "countryCode" and 2 is "number"; any other name gives -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode",
        "countryCode", "number")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "areaCode")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UpdateAwardContactsRequest.Home").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateAwardContactsRequest.Home {
        var areaCode: String? = null
        var countryCode: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"number":"5","x":1}, "x" is skipped and the result has number "5" with the
            // other two fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> areaCode = nullableStringAdapter.fromJson(reader)
                1 -> countryCode = nullableStringAdapter.fromJson(reader)
                2 -> number = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No property is required, so construction cannot fail once the object has been read.
        return UpdateAwardContactsRequest.Home(
            areaCode = areaCode,
            countryCode = countryCode,
            number = number
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateAwardContactsRequest.Home?) {
        // A null Home cannot be written directly; the exception directs callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value.areaCode)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
