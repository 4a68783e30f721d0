/*
 * Converts a unit price between JSON and UnitPrice, which is made of a required prices object and
 * a required type string. fromJson fails as soon as either key holds JSON null and, after the
 * object ends, fails if either key never appeared; unknown keys are skipped. toJson throws on a
 * null value and writes both names in order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class AirOfferDetailsResp_UnitPriceJsonAdapter(moshi: Moshi) : JsonAdapter<AirOfferDetailsResp.UnitPrice>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "prices",
        "type"
    )

    private val pricesAdapter: JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices> =
        moshi.adapter(AirOfferDetailsResp.UnitPrice.Prices::class.java, emptySet(), "prices")

    /**
     * Typed as a non-null String, so fromJson guards its result with an elvis check that turns a
     * JSON null into an unexpectedNull failure.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(${"AirOfferDetailsResp.UnitPrice"})"

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice {
        var prices: AirOfferDetailsResp.UnitPrice.Prices? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Example: {"type":"X"} gets through the loop but then fails after endObject
                    // with missingProperty for prices, while {"prices":null} fails right here with
                    // unexpectedNull.
                    prices = pricesAdapter.fromJson(reader)
                        ?: throw unexpectedNull("prices", "prices", reader)
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // prices is checked before type, so when both are missing only prices is reported.
        return AirOfferDetailsResp.UnitPrice(
            prices = prices ?: throw missingProperty("prices", "prices", reader),
            type = type ?: throw missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.UnitPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
