/*
 * Reads and writes LinePayConfirmRequestBody as a JSON object whose keys data, transactionId and
 * externalPaymentRecordId match its properties. One String adapter handles all three values.
 * toJson writes the keys in a fixed order. fromJson takes them in any order and ignores unknown
 * keys. After endObject it builds the body only if every key was present with a non-null value,
 * and throws otherwise.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LinePayConfirmRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinePayConfirmRequestBody>() {
    /**
     * The branch numbers in fromJson follow this order: 0 is data, 1 is transactionId and 2 is
     * externalPaymentRecordId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "transactionId", "externalPaymentRecordId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "data",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: LinePayConfirmRequestBody?,
    ) {
        // Throwing before beginObject means a null value leaves nothing half-written in the
        // writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("externalPaymentRecordId")
        stringAdapter.toJson(writer, value_.externalPaymentRecordId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LinePayConfirmRequestBody {
        // The local is named data_ rather than data. That name, not the JSON key, is the first
        // argument passed to its unexpectedNull and missingProperty calls.
        var data_: String? = null
        var transactionId: String? = null
        var externalPaymentRecordId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys missing from the options table yield -1. selectName leaves such a name
            // unconsumed, so both skipName and skipValue are needed to move past it and its value,
            // whatever that value's type.
            when (reader.selectName(options)) {
                0 ->
                    data_ =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )

                1 ->
                    transactionId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "transactionId",
                                "transactionId",
                                reader,
                            )

                2 ->
                    externalPaymentRecordId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "externalPaymentRecordId",
                                "externalPaymentRecordId",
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
        return LinePayConfirmRequestBody(
            data = data_ ?: throw missingProperty("data_", "data", reader),
            transactionId =
                transactionId
                    ?: throw missingProperty(
                        "transactionId",
                        "transactionId",
                        reader,
                    ),
            externalPaymentRecordId =
                externalPaymentRecordId
                    ?: throw missingProperty(
                        "externalPaymentRecordId",
                        "externalPaymentRecordId",
                        reader,
                    ),
        )
    }

    /**
     * Capacity 47 is the exact length of the result: 21 prefix characters, 25 for the class name
     * and 1 parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("LinePayConfirmRequestBody").append(')')
        }
}
