/*
 * Reads and writes OrderTokenResp, a JSON object whose only recognised key, order, holds a nested
 * object. Parsing of that nested object goes to the OrderResp adapter that Moshi supplies. For its
 * @JsonClass type that adapter is OrderRespJsonAdapter, so its id and token checks apply inside.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class OrderTokenRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderTokenResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order")

    private val orderRespAdapter: JsonAdapter<OrderResp> = moshi.adapter(OrderResp::class.java, emptySet(), "order")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OrderTokenResp").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderTokenResp {
        var order: OrderResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null order fails here, while a missing id or token inside the nested
                    // object fails earlier, in the delegated adapter.
                    order = orderRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                }
            }
        }
        reader.endObject()
        // An absent order key throws missingProperty only after the whole object has been
        // consumed.
        return OrderTokenResp(
            order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderTokenResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        orderRespAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
