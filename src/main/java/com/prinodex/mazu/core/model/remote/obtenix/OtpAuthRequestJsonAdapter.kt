/*
 * Reads and writes OtpAuthRequest as a JSON object whose only known key is otpCode, handing the
 * string value to Moshi's String adapter. fromJson scans every key, skips unrecognised ones and
 * constructs the request only after endObject. Both an explicit null and an absent otpCode
 * therefore throw rather than produce an object.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpAuthRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpAuthRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("otpCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "otpCode")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OtpAuthRequest").append(')') }

    public override fun fromJson(reader: JsonReader): OtpAuthRequest {
        var otpCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, while a missing key reaches
                // missingProperty after the loop.
                0 -> otpCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("otpCode", "otpCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown key cannot
                    // throw the loop out of step with the stream.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtpAuthRequest(
            otpCode = otpCode ?: throw Util.missingProperty("otpCode", "otpCode", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, OtpAuthRequest: OtpAuthRequest?) {
        if (OtpAuthRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otpCode")
        stringAdapter.toJson(writer, OtpAuthRequest.otpCode)
        writer.endObject()
    }
}
