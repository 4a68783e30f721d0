/*
 * Reads and writes the nested PayPalResp.PayPal object, whose single required key is orderId. The
 * underscore in the class name joins the outer and inner class names, which is how Moshi finds
 * this adapter for the nested type. fromJson ignores other keys and throws for a null or absent
 * orderId, and toJson writes only that key.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class PayPalResp_PayPalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayPalResp.PayPal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * 39 = 21 for the prefix + 17 for PayPalResp.PayPal + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PayPalResp.PayPal").append(')')
    }

    override fun fromJson(reader: JsonReader): PayPalResp.PayPal {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Example: {"orderId":null} throws unexpectedNull here, while {} reaches the
                    // constructor and throws missingProperty.
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                }
            }
        }
        reader.endObject()
        return PayPalResp.PayPal(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayPalResp.PayPal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }
}
