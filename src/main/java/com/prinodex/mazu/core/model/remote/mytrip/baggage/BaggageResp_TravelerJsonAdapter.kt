/*
 * Converts a traveler's baggage price entry to and from BaggageResp.Traveler. One Price adapter
 * obtained from Moshi serves both originalPrice and price, so every nested price object goes
 * through whatever adapter Moshi resolves for BaggageResp.Price. fromJson requires all three keys
 * with non-null values, and toJson writes them in option order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.baggage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class BaggageResp_TravelerJsonAdapter(moshi: Moshi) :
        JsonAdapter<BaggageResp.Traveler>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originalPrice", "price", "travelerId")

    private val priceAdapter: JsonAdapter<BaggageResp.Price> =
            moshi.adapter(BaggageResp.Price::class.java, emptySet(), "originalPrice")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "travelerId")

    /**
     * 42 is 21 for the prefix, 20 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BaggageResp.Traveler").append(')')
    }

    override fun fromJson(reader: JsonReader): BaggageResp.Traveler {
        var originalPrice: BaggageResp.Price? = null
        var price: BaggageResp.Price? = null
        var travelerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null nested price is rejected here rather than stored. Unknown keys inside the
                // nested object are left to the Price adapter.
                0 -> originalPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
                1 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> travelerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelerId", "travelerId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, so its elvis throws a missing-property
        // error naming that key.
        return BaggageResp.Traveler(
            originalPrice = originalPrice
            ?: throw Util.missingProperty("originalPrice", "originalPrice", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            travelerId = travelerId
            ?: throw Util.missingProperty("travelerId", "travelerId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BaggageResp.Traveler?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("originalPrice")
        // The same adapter writes both price fields, so they always share one JSON shape.
        priceAdapter.toJson(writer, value.originalPrice)

        writer.name("price")
        priceAdapter.toJson(writer, value.price)

        writer.name("travelerId")
        stringAdapter.toJson(writer, value.travelerId)

        writer.endObject()
    }
}
