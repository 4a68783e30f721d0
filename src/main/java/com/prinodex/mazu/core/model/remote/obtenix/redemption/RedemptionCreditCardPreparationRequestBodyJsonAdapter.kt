/*
 * Converts RedemptionCreditCardPreparationRequestBody to and from a JSON object with two required
 * string keys, prime and fingerprintSessionId. fromJson reads them in any order through one shared
 * String adapter and skips any other keys. It fails on a null value as soon as that value is read,
 * and on an absent key after the object ends. toJson writes prime first, then
 * fingerprintSessionId.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/**
 * Adapter generada por Moshi desde RedemptionCreditCardPreparationRequestBody
 *
 */
class RedemptionCreditCardPreparationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedemptionCreditCardPreparationRequestBody>() {
    /**
     * Capacity 64 is the exact length of the result: 21 for the prefix, 42 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("RedemptionCreditCardPreparationRequestBody").append(')')
    }
    /**
     * Branch 0 in fromJson reads prime and branch 1 reads fingerprintSessionId, matching the order
     * of this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prime", "fingerprintSessionId")

    /**
     * Shared by both properties, even though the name passed here is prime.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "prime")

    override fun fromJson(reader: JsonReader): RedemptionCreditCardPreparationRequestBody {
        var prime: String? = null
        var fingerprintSessionId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.selectName(options)
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (name == 0) {
                prime = stringAdapter.fromJson(reader)
                if (prime == null) {
                    throw Util.unexpectedNull(
                        "prime", "prime", reader
                    )
                }
            } else if (name == 1) {
                fingerprintSessionId = stringAdapter.fromJson(reader)
                // Same null check as for prime; with {"prime":"a","fingerprintSessionId":null} the
                // failure names fingerprintSessionId.
                if (fingerprintSessionId == null) {
                    throw Util.unexpectedNull(
                        "fingerprintSessionId", "fingerprintSessionId", reader
                    )
                }
            }
        }

        reader.endObject()
        return RedemptionCreditCardPreparationRequestBody(
            prime = if (prime != null) {
                prime
            } else {
                throw Util.missingProperty(
                    "prime", "prime", reader
                )
            },
            fingerprintSessionId = if (fingerprintSessionId != null) {
                fingerprintSessionId
            } else {
                throw Util.missingProperty(
                    "fingerprintSessionId", "fingerprintSessionId", reader
                )
            },
        )
    }

    override fun toJson(writer: JsonWriter, value: RedemptionCreditCardPreparationRequestBody?) {
        // Null top-level values are refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prime")
        stringAdapter.toJson(writer, value.prime)
        writer.name("fingerprintSessionId")
        stringAdapter.toJson(writer, value.fingerprintSessionId)
        writer.endObject()
    }
}
