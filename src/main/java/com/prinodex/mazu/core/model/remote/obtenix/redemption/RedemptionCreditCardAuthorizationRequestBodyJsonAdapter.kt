/*
 * Converts RedemptionCreditCardAuthorizationRequestBody to and from a JSON object with prime and
 * sessionId keys. Neither field has a default, so fromJson needs no mask or reflection. It
 * collects the values, fails after the object ends if either is missing, and otherwise calls the
 * constructor directly. toJson writes prime, then sessionId.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
@Suppress("unused")
class RedemptionCreditCardAuthorizationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedemptionCreditCardAuthorizationRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prime", "sessionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prime")
    /**
     * Capacity 66 is the exact length of the result: 21 + 44 + 1 characters.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("RedemptionCreditCardAuthorizationRequestBody").append(')')
    }
    override fun fromJson(reader: JsonReader): RedemptionCreditCardAuthorizationRequestBody {
        var prime: String? = null
        var sessionId: String? = null
        reader.beginObject()
        // Shared temporary, so each value is null-checked before it is stored.
        var `_entity`: String?
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    `_entity` = stringAdapter.fromJson(reader)
                    // A JSON null throws unexpectedNull, which is a different error from
                    // missingProperty for an absent key.
                    if (`_entity` == null) {
                        throw Util.unexpectedNull("prime", "prime", reader)
                    }
                    prime = `_entity`
                }
                1 -> {
                    `_entity` = stringAdapter.fromJson(reader)
                    if (`_entity` == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                    sessionId = `_entity`
                }
                -1 -> {
                    // Unknown keys are skipped; a repeated key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so {"prime":"x"} is read fully and then fails on
        // sessionId.
        if (prime == null) {
            throw Util.missingProperty("prime", "prime", reader)
        }
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        return RedemptionCreditCardAuthorizationRequestBody(prime, sessionId)
    }
    override fun toJson(writer: JsonWriter, value: RedemptionCreditCardAuthorizationRequestBody?) {
        // Null input throws; a nullable value needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prime")
        stringAdapter.toJson(writer, value.prime)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
