/*
 * Converts RedemptionCreditCardPreparationResp to and from a JSON object holding one required
 * string, encrypted3DSToken. fromJson ignores any other keys but fails when this key is null or
 * missing, and toJson writes only this key.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/**
 * Adapter generada por Moshi desde RedemptionCreditCardPreparationResp
 *
 */
class RedemptionCreditCardPreparationRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedemptionCreditCardPreparationResp>() {
    /**
     * 57 = 21 prefix characters + 35 for the class name + 1 closing parenthesis, which is the
     * exact length of the result.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("RedemptionCreditCardPreparationResp").append(')')
    }
    private val options: JsonReader.Options = JsonReader.Options.of("encrypted3DSToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "encrypted3DSToken")

    override fun fromJson(reader: JsonReader): RedemptionCreditCardPreparationResp {
        var encrypted3DSToken: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.selectName(options)
            // Unrecognized keys are consumed along with their values, so the reader stays
            // positioned on the next name.
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (name == 0) {
                encrypted3DSToken = stringAdapter.fromJson(reader)
                // A key that is present but null fails here; a key that never appears is caught
                // after endObject instead.
                if (encrypted3DSToken == null) {
                    throw Util.unexpectedNull(
                        "encrypted3DSToken", "encrypted3DSToken", reader
                    )
                }
            }
        }

        reader.endObject()
        return RedemptionCreditCardPreparationResp(
            encrypted3DSToken = if (encrypted3DSToken != null) {
                encrypted3DSToken
            } else {
                throw Util.missingProperty(
                    "encrypted3DSToken", "encrypted3DSToken", reader
                )
            }
        )
    }

    override fun toJson(writer: JsonWriter, value: RedemptionCreditCardPreparationResp?) {
        // Null top-level values must be handled by wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encrypted3DSToken")
        stringAdapter.toJson(writer, value.encrypted3DSToken)
        writer.endObject()
    }
}
