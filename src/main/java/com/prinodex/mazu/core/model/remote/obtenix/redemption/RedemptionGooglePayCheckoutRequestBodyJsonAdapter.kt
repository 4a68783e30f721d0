/*
 * Converts a request body holding a token and a fingerprint session id to and from a JSON object
 * with the keys "token" and "fingerprintSessionId". Both directions share one String adapter taken
 * from the Moshi instance. The key order in options sets the indices that fromJson switches on.
 * Reading skips unknown keys but rejects a null or absent value for either field.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionGooglePayCheckoutRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedemptionGooglePayCheckoutRequestBody>() {
    /**
     * Index 0 is "token" and index 1 is "fingerprintSessionId", so reordering these strings means
     * swapping the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "fingerprintSessionId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toJson(writer: JsonWriter, value_: RedemptionGooglePayCheckoutRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("fingerprintSessionId")
        stringAdapter.toJson(writer, value_.fingerprintSessionId)
        writer.endObject()
    }

    /**
     * The capacity of 60 is the exact label length: 21 characters for the prefix, 38 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
            .append("RedemptionGooglePayCheckoutRequestBody")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): RedemptionGooglePayCheckoutRequestBody {
        var token: String? = null
        var fingerprintSessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here at once; if a key repeats, its last value wins.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token",
                        "token",
                        reader,
                    )
                }
                1 -> {
                    fingerprintSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fingerprintSessionId",
                        "fingerprintSessionId",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // An object with a key never seen, for example {"token":"a"}, throws here for
        // fingerprintSessionId.
        val result = RedemptionGooglePayCheckoutRequestBody(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            fingerprintSessionId = fingerprintSessionId ?: throw
                Util.missingProperty("fingerprintSessionId", "fingerprintSessionId", reader),
        )

        return result
    }
}
