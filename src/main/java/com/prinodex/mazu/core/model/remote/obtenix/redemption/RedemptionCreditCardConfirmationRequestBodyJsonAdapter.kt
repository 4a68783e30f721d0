/*
 * Converts RedemptionCreditCardConfirmationRequestBody to and from a JSON object whose single key,
 * challenge3DSResponse, must hold a non-null string. fromJson skips any other keys and fails if
 * this key is null or absent, and toJson writes the one property back.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/**
 * Adapter generada por Moshi desde RedemptionCreditCardConfirmationRequestBody
 *
 */
class RedemptionCreditCardConfirmationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedemptionCreditCardConfirmationRequestBody>() {
    /**
     * Capacity 65 equals the result's length: 21 prefix characters, 43 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("RedemptionCreditCardConfirmationRequestBody").append(')')
    }
    private val options: JsonReader.Options = JsonReader.Options.of("challenge3DSResponse")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "challenge3DSResponse")

    override fun fromJson(reader: JsonReader): RedemptionCreditCardConfirmationRequestBody {
        var challenge3DSResponse: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 is challenge3DSResponse; any other key gives -1 and is skipped along with
            // its value.
            val name = reader.selectName(options)
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (name == 0) {
                challenge3DSResponse = stringAdapter.fromJson(reader)
                // A key that is present but null fails here at once, for example
                // {"challenge3DSResponse": null}.
                if (challenge3DSResponse == null) {
                    throw Util.unexpectedNull(
                        "challenge3DSResponse", "challenge3DSResponse", reader
                    )
                }
            }
        }

        reader.endObject()
        return RedemptionCreditCardConfirmationRequestBody(
            challenge3DSResponse = if (challenge3DSResponse != null) {
                challenge3DSResponse
            } else {
                throw Util.missingProperty(
                    "challenge3DSResponse", "challenge3DSResponse", reader
                )
            }
        )
    }

    override fun toJson(writer: JsonWriter, value: RedemptionCreditCardConfirmationRequestBody?) {
        // Null top-level values are refused here; callers must wrap the adapter with nullSafe() to
        // handle them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge3DSResponse")
        stringAdapter.toJson(writer, value.challenge3DSResponse)
        writer.endObject()
    }

}
