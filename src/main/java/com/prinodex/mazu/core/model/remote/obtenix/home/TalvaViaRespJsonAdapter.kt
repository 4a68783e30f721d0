/*
 * Converts the top-level response between JSON and TalvaViaResp with Moshi's streaming reader and
 * writer. Its only field, orders, is handled by a list adapter that the Moshi instance builds at
 * construction. That adapter in turn uses the Order adapter for each element, so parsing descends
 * one level per nested class.
 */
package com.prinodex.mazu.core.model.remote.obtenix.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TalvaViaRespJsonAdapter(moshi: Moshi) : JsonAdapter<TalvaViaResp>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orders")

    private val nullableListOfOrderAdapter: JsonAdapter<List<TalvaViaResp.Order>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TalvaViaResp.Order::class.java),
            emptySet(),
            "orders"
        )

    /**
     * Capacity 36 is the exact length of "GeneratedJsonAdapter(TalvaViaResp)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TalvaViaResp").append(')')
    }

    override fun fromJson(reader: JsonReader): TalvaViaResp {
        var orders: List<TalvaViaResp.Order>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orders = nullableListOfOrderAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TalvaViaResp(
            orders = orders,
        )
    }

    override fun toJson(writer: JsonWriter, value: TalvaViaResp?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orders")
        nullableListOfOrderAdapter.toJson(writer, value.orders)
        writer.endObject()
    }
}
