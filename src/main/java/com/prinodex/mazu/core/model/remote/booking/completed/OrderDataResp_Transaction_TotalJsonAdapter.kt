/*
 * Converts a JSON object with "amount" and "currencyCode" to and from
 * OrderDataResp.Transaction.Total; missing keys stay null and unknown keys are skipped.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDataResp_Transaction_TotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Transaction.Total>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * javaObjectType selects the boxed Double, whose adapter can yield null for a JSON null
     * amount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * 53 is 21 for the prefix, 31 for "OrderDataResp.Transaction.Total" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Transaction.Total").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDataResp.Transaction.Total {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, or -1 for any other key, whose
            // value is then skipped whole, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // With duplicate keys, the last value read is the one passed here.
        return OrderDataResp.Transaction.Total(
                amount = amount,
                currencyCode = currencyCode
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDataResp.Transaction.Total?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order regardless of the order they were read in.
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
