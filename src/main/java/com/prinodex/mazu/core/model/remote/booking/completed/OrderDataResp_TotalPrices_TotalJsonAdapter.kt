/*
 * Converts a JSON object with "amount" and "currencyCode" to and from
 * OrderDataResp.TotalPrices.Total, reading keys in any order and writing them in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDataResp_TotalPrices_TotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.TotalPrices.Total>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * The boxed Double type lets this adapter return null for a JSON null amount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * Capacity 53 is the label's exact length: 21 for "GeneratedJsonAdapter(", 31 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.TotalPrices.Total").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDataResp.TotalPrices.Total {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, a repeated key overwrites the earlier
            // value, and absent keys leave the field null.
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
        return OrderDataResp.TotalPrices.Total(
                amount = amount,
                currencyCode = currencyCode
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDataResp.TotalPrices.Total?) {
        // Null is rejected before anything is written, so the writer holds no half-open object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
