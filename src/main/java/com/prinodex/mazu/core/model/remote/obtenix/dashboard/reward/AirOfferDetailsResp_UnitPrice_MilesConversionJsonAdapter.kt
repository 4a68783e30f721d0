/*
 * Reads and writes AirOfferDetailsResp.UnitPrice.MilesConversion as a JSON object with Moshi. The
 * constructor resolves one adapter per property from the Moshi instance, and each property's value
 * is handed to that adapter. As a result, the nested remainingNonConverted object is parsed by
 * whatever adapter Moshi supplies for that type.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_UnitPrice_MilesConversionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.UnitPrice.MilesConversion>() {
    /**
     * selectName returns the position of the matched name in this list, so the when branches in
     * fromJson depend on this order: 0 is convertedMiles and 1 is remainingNonConverted.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convertedMiles", "remainingNonConverted")

    /**
     * Moshi's Int adapter accepts 12 or 12.0 but fails on 12.5, and JSON null gives a null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "convertedMiles")

    private val nullableRemainingNonConvertedAdapter: JsonAdapter<AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted?> = moshi.adapter(AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted::class.java, emptySet(), "remainingNonConverted")

    /**
     * The capacity 67 is exact: 21 characters of prefix, 45 of type name and one closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(67).append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.UnitPrice.MilesConversion").append(')').toString()

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.MilesConversion {
        var convertedMiles: Int? = null
        var remainingNonConverted: AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key is skipped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> convertedMiles = this.nullableIntAdapter.fromJson(reader)
                1 -> remainingNonConverted = this.nullableRemainingNonConvertedAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its property null, and a key repeated in the object
        // keeps its last value.
        return AirOfferDetailsResp.UnitPrice.MilesConversion(convertedMiles, remainingNonConverted)
    }

    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.UnitPrice.MilesConversion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("convertedMiles")
        this.nullableIntAdapter.toJson(writer, value.convertedMiles)
        writer.name("remainingNonConverted")
        this.nullableRemainingNonConvertedAdapter.toJson(writer, value.remainingNonConverted)
        writer.endObject()
    }
}
