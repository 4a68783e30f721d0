/*
 * Reads and writes MileageCalculateResp as a JSON object with four keys. fromJson starts every
 * field at null and fills each one from the adapter chosen by the key's index in options. It
 * builds the object once the JSON object ends, so absent keys and explicit JSON nulls both become
 * null. Nested prices go through whatever adapter Moshi supplies for Prices. toJson writes all
 * four keys in a fixed order, nulls included.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MileageCalculateRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<MileageCalculateResp>() {

    /**
     * The order here sets the indexes the when branches match: transactionType is 0, prices 1,
     * points 2 and cartId 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("transactionType", "prices", "points", "cartId")

    /**
     * One boxed Int adapter serves both transactionType and points, which lets either of them come
     * back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "transactionType")

    private val nullablePricesAdapter: JsonAdapter<MileageCalculateResp.Prices?> = moshi.adapter(
        MileageCalculateResp.Prices::class.java,
        emptySet(), "prices"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cartId")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MileageCalculateResp").append(')')
    }

    override fun fromJson(reader: JsonReader): MileageCalculateResp {
        var transactionType: Int? = null
        var prices: MileageCalculateResp.Prices? = null
        var points: Int? = null
        var cartId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> transactionType = nullableIntAdapter.fromJson(reader)
                1 -> prices = nullablePricesAdapter.fromJson(reader)
                2 -> points = nullableIntAdapter.fromJson(reader)
                3 -> cartId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MileageCalculateResp(
            transactionType = transactionType,
            prices = prices,
            points = points,
            cartId = cartId,
        )
    }

    override fun toJson(writer: JsonWriter, value: MileageCalculateResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionType")
        nullableIntAdapter.toJson(writer, value.transactionType)
        writer.name("prices")
        nullablePricesAdapter.toJson(writer, value.prices)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value.cartId)
        writer.endObject()
    }
}
