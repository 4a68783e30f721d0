/*
 * Converts BookingCreditCardPreparationResp to and from a JSON object whose only recognized key is
 * encrypted3DSToken. Reading scans every key, keeps the token and discards the rest, then requires
 * that the token was present. Writing emits the single key. The one field has no default, so no
 * mask or reflective constructor is needed.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookingCreditCardPreparationRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingCreditCardPreparationResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "encrypted3DSToken"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "encrypted3DSToken"
    )

    override fun toJson(writer: JsonWriter,
                        bookingCreditCardPreparationResp: BookingCreditCardPreparationResp?) {
        // A null response is refused instead of written as JSON null; nullSafe() wraps the adapter
        // for nullable use.
        if (bookingCreditCardPreparationResp == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("encrypted3DSToken")
        stringAdapter.toJson(writer, bookingCreditCardPreparationResp.encrypted3DSToken)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BookingCreditCardPreparationResp {
        reader.beginObject()
        var encrypted3DSToken: String? = null
        while (reader.hasNext()) {
            // If the key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    encrypted3DSToken = stringAdapter.fromJson(reader)
                    // A token given as JSON null fails immediately, while an absent token fails
                    // only after endObject below.
                    if (encrypted3DSToken == null) {
                        throw unexpectedNull(
                            "encrypted3DSToken",
                            "encrypted3DSToken",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        return if (encrypted3DSToken == null) {
            throw missingProperty(
                "encrypted3DSToken", "encrypted3DSToken", reader
            )
        } else {
            BookingCreditCardPreparationResp(encrypted3DSToken!!)
        }
    }

    override fun toString(): String {
        // Capacity 54 is 21 for GeneratedJsonAdapter(, 32 for the class name and 1 for the
        // parenthesis.
        val stringBuilder: java.lang.StringBuilder = StringBuilder(54)
        stringBuilder.append("GeneratedJsonAdapter(")
            .append("BookingCreditCardPreparationResp")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
