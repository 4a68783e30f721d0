/*
 * Reads and writes the Business part of the request as a JSON object with four optional string
 * fields. A single nullable string adapter serves all four keys. fromJson leaves any missing or
 * null key as null and never fails for an absent field. toJson writes the four keys in a fixed
 * order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAwardContactsRequest_BusinessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAwardContactsRequest.Business>() {
    /**
     * selectName maps "areaCode" to 0, "countryCode" to 1, "ext" to 2 and "number" to 3, matching
     * the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode",
        "countryCode", "ext", "number")

    /**
     * "areaCode" only names the lookup; the same adapter is reused for countryCode, ext and
     * number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "areaCode")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UpdateAwardContactsRequest.Business").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateAwardContactsRequest.Business {
        var areaCode: String? = null
        var countryCode: String? = null
        var ext: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; a repeated key overwrites the earlier value, and unknown
            // keys are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> areaCode = nullableStringAdapter.fromJson(reader)
                1 -> countryCode = nullableStringAdapter.fromJson(reader)
                2 -> ext = nullableStringAdapter.fromJson(reader)
                3 -> number = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} gives a Business with all four fields null.
        return UpdateAwardContactsRequest.Business(
            areaCode = areaCode,
            countryCode = countryCode,
            ext = ext,
            number = number
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateAwardContactsRequest.Business?) {
        // Writing requires a non-null Business; a null one must be handled by a nullSafe() wrapper
        // or by the caller.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value.areaCode)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("ext")
        nullableStringAdapter.toJson(writer, value.ext)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
