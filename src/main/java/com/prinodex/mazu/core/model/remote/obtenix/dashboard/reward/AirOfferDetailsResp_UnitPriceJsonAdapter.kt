/*
 * Handles AirOfferDetailsResp.UnitPrice as a JSON object combining a nested milesConversion, a
 * nested prices object and a type string. Construction resolves one delegate per field from the
 * Moshi instance; fromJson routes each matched key to its delegate, skips unknown keys and builds
 * the unit price after endObject. toJson writes the three keys in list order. All three fields are
 * optional, so an empty object {} produces a unit price with every field null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AirOfferDetailsResp_UnitPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.UnitPrice>() {
    /**
     * Index 0 is milesConversion, 1 is prices and 2 is type; the when branches depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("milesConversion", "prices",
            "type")

    /**
     * This looks up UnitPrice.MilesConversion, a type nested in UnitPrice and distinct from
     * AirOfferDetailsResp.MilesConversion, so a change to the top-level MilesConversion class does
     * not affect this field.
     */
    private val nullableMilesConversionAdapter: JsonAdapter<AirOfferDetailsResp.UnitPrice.MilesConversion?> =
            moshi.adapter(AirOfferDetailsResp.UnitPrice.MilesConversion::class.java, emptySet(),
            "milesConversion")

    private val nullablePricesAdapter: JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices?> =
            moshi.adapter(AirOfferDetailsResp.UnitPrice.Prices::class.java, emptySet(), "prices")

    /**
     * type is kept as a plain nullable string, so any text the server sends is accepted without
     * checking it against a set of values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * 51 is 21 for the prefix, 29 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.UnitPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice {
        var milesConversion: AirOfferDetailsResp.UnitPrice.MilesConversion? = null
        var prices: AirOfferDetailsResp.UnitPrice.Prices? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> milesConversion = nullableMilesConversionAdapter.fromJson(reader)
                1 -> prices = nullablePricesAdapter.fromJson(reader)
                // If type appears more than once, the last string read is the one kept.
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped with their full values, so the next hasNext call
                    // sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.UnitPrice(
            milesConversion = milesConversion,
            prices = prices,
            type = type
        )
    }

    /**
     * Always writes milesConversion, prices and type in that order; a null field is emitted as
     * JSON null or left out according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.UnitPrice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("milesConversion")
        nullableMilesConversionAdapter.toJson(writer, value.milesConversion)
        writer.name("prices")
        nullablePricesAdapter.toJson(writer, value.prices)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
