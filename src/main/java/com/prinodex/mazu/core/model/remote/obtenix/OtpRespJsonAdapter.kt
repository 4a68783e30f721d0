/*
 * Reads and writes OtpResp as a JSON object with the single optional key otp, passing values to a
 * nullable String adapter. No field is required: a missing key, an explicit null or an empty
 * object all yield OtpResp(otp = null).
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtpRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("otp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "otp")

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("OtpResp").append(')') }

    public override fun fromJson(reader: JsonReader): OtpResp {
        var otp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If otp appears more than once, the last occurrence wins, because each match
                // overwrites the local.
                0 -> otp = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtpResp(
            otp = otp
        )
    }

    public override fun toJson(writer: JsonWriter, OtpResp: OtpResp?) {
        if (OtpResp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp")
        // A null otp is handed on as is, so whether the key is written depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, OtpResp.otp)
        writer.endObject()
    }
}
