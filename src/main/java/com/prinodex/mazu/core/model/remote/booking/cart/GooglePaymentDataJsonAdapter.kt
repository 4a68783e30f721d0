/*
 * Converts GooglePaymentData to and from a JSON object with three required string keys: signature,
 * protocolVersion and signedMessage. One shared String adapter reads and writes every value.
 * toJson writes the keys in a fixed order. fromJson accepts them in any order and collects them
 * into nullable locals. It builds the object only after endObject, once all three have been seen.
 * A null argument, an explicit JSON null or an absent key each raise an exception instead of
 * producing a partial object.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GooglePaymentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePaymentData>() {
    /**
     * The index positions here must match the when branches in fromJson: 0 is signature, 1 is
     * protocolVersion and 2 is signedMessage. Reordering these strings without changing the
     * branches would put values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("signature", "protocolVersion", "signedMessage")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "signature",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: GooglePaymentData?,
    ) {
        // Only non-null values are accepted; a caller that may pass null needs the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("protocolVersion")
        stringAdapter.toJson(writer, value_.protocolVersion)
        writer.name("signedMessage")
        stringAdapter.toJson(writer, value_.signedMessage)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GooglePaymentData {
        var signature: String? = null
        var protocolVersion: String? = null
        var signedMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key, or -1 for any other key. A repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    signature =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "signature",
                                "signature",
                                reader,
                            )

                1 ->
                    protocolVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "protocolVersion",
                                "protocolVersion",
                                reader,
                            )

                2 ->
                    signedMessage =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "signedMessage",
                                "signedMessage",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key with a string value always sets its local, so a local that is still null here
        // means the key never appeared. For example, {"signature":"a","protocolVersion":"b"} fails
        // on signedMessage.
        return GooglePaymentData(
            signature = signature ?: throw missingProperty("signature", "signature", reader),
            protocolVersion =
                protocolVersion
                    ?: throw missingProperty(
                        "protocolVersion",
                        "protocolVersion",
                        reader,
                    ),
            signedMessage =
                signedMessage
                    ?: throw missingProperty(
                        "signedMessage",
                        "signedMessage",
                        reader,
                    ),
        )
    }

    /**
     * Capacity 39 equals the result's length: 21 characters of prefix, 17 for GooglePaymentData
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("GooglePaymentData").append(')')
        }
}
