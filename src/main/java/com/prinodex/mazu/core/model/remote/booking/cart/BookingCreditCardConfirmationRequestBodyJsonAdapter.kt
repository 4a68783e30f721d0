/*
 * Converts BookingCreditCardConfirmationRequestBody to and from JSON with one required string
 * field. Having no defaulted parameters, it keeps no mask or cached constructor. fromJson collects
 * the value and calls the constructor directly, and toJson writes the single pair.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/**
 * Generated JsonAdapter for BookingCreditCardConfirmationRequestBody
 */
class BookingCreditCardConfirmationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingCreditCardConfirmationRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challenge3DSResponse")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "challenge3DSResponse")

    /**
     * 62 = 21 prefix characters + 40 for the class name + the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("BookingCreditCardConfirmationRequestBody")
            .append(')') }

    override fun fromJson(reader: JsonReader): BookingCreditCardConfirmationRequestBody {
        var result: BookingCreditCardConfirmationRequestBody? = null
        reader.beginObject()
        var challenge3DSResponse: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so only challenge3DSResponse affects the result.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once.
                    challenge3DSResponse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "challenge3DSResponse", "challenge3DSResponse", reader)
                }
            }
        }
        reader.endObject()
        // A missing key reaches this point as null and raises missingProperty; a repeated key
        // keeps its last value.
        result = BookingCreditCardConfirmationRequestBody(
            challenge3DSResponse = challenge3DSResponse ?: throw Util.missingProperty(
                    "challenge3DSResponse", "challenge3DSResponse", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: BookingCreditCardConfirmationRequestBody?): Unit {
        // Callers needing null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challenge3DSResponse")
        stringAdapter.toJson(writer, value.challenge3DSResponse)
        writer.endObject()
    }
}
