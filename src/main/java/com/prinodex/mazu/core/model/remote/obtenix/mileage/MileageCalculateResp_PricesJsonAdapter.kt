/*
 * Maps MileageCalculateResp.Prices to and from a JSON object holding total, fee and base. All
 * three keys share one Price adapter obtained from Moshi, so each nested object is parsed by that
 * same adapter in turn. Keys not listed in options are skipped along with their values. toJson
 * always emits the three keys, writing null for any missing price.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MileageCalculateResp_PricesJsonAdapter(moshi: Moshi): JsonAdapter<MileageCalculateResp.Prices>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total", "fee",
        "base")

    /**
     * This adapter is used for all three fields, even though it is created with the field name
     * total.
     */
    private val nullablePriceAdapter: JsonAdapter<MileageCalculateResp.Prices.Price?> =
        moshi.adapter(MileageCalculateResp.Prices.Price::class.java, emptySet(), "total")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("MileageCalculateResp.Prices")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): MileageCalculateResp.Prices {
        var total: MileageCalculateResp.Prices.Price? = null
        var fee: MileageCalculateResp.Prices.Price? = null
        var base: MileageCalculateResp.Prices.Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the options order total, fee and base, while -1 marks an
            // unknown key.
            when (reader.selectName(options)) {
                0 -> total = nullablePriceAdapter.fromJson(reader)
                1 -> fee = nullablePriceAdapter.fromJson(reader)
                2 -> base = nullablePriceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MileageCalculateResp.Prices(
            total = total,
            fee = fee,
            base = base,
        )
    }

    override fun toJson(writer: JsonWriter, value: MileageCalculateResp.Prices?) {
        // A null Prices is rejected here rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullablePriceAdapter.toJson(writer, value.total)
        writer.name("fee")
        nullablePriceAdapter.toJson(writer, value.fee)
        writer.name("base")
        nullablePriceAdapter.toJson(writer, value.base)
        writer.endObject()
    }
}
