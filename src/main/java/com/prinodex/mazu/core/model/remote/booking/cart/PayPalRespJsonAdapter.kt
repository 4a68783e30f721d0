/*
 * Reads and writes PayPalResp as an object with a nested paypal object and a callbackId string.
 * The nested object goes through Moshi's PayPalResp.PayPal adapter, which is
 * PayPalResp_PayPalJsonAdapter, so an orderId error surfaces while the paypal value is being read.
 * Both keys are required, unknown keys are skipped, and toJson emits paypal before callbackId.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class PayPalRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayPalResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paypal", "callbackId")

    /**
     * Each field has its own delegate because the types differ; the last argument only labels
     * errors.
     */
    private val payPalAdapter: JsonAdapter<PayPalResp.PayPal> = moshi.adapter(PayPalResp.PayPal::class.java, emptySet(), "paypal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "callbackId")

    /**
     * 32 = 21 for the prefix + 10 for the name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PayPalResp").append(')')
    }

    override fun fromJson(reader: JsonReader): PayPalResp {
        var paypal: PayPalResp.PayPal? = null
        var callbackId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here at once, while an absent key fails only after
                    // endObject, when the constructor arguments are checked.
                    paypal = payPalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paypal", "paypal", reader)
                }
                1 -> {
                    callbackId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callbackId", "callbackId", reader)
                }
            }
        }
        reader.endObject()
        return PayPalResp(
            paypal = paypal ?: throw Util.missingProperty("paypal", "paypal", reader),
            callbackId = callbackId ?: throw Util.missingProperty("callbackId", "callbackId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayPalResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paypal")
        payPalAdapter.toJson(writer, value_.paypal)
        writer.name("callbackId")
        stringAdapter.toJson(writer, value_.callbackId)
        writer.endObject()
    }
}
