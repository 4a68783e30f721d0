/*
 * Converts AirOfferDetailsResp.MilesConversion to and from a JSON object with the keys
 * convertedMiles and remainingNonConverted. fromJson walks the object key by key and hands each
 * recognised value to a delegate adapter. The delegates are fetched once from the Moshi instance
 * at construction. The result is built only after endObject. toJson writes both keys in a fixed
 * order through the same delegates, and since both fields are nullable, a key missing from the
 * input leaves its field null instead of failing.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AirOfferDetailsResp_MilesConversionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.MilesConversion>() {
    /**
     * Position in this list is the index selectName returns, so convertedMiles is 0 and
     * remainingNonConverted is 1; reordering or inserting names must shift the when branches in
     * fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convertedMiles",
            "remainingNonConverted")

    /**
     * The last argument only names the field for Moshi's lookup error messages; the nested value
     * is parsed by whatever adapter the Moshi instance resolves for RemainingNonConverted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "convertedMiles")

    private val nullableRemainingNonConvertedAdapter: JsonAdapter<AirOfferDetailsResp.MilesConversion.RemainingNonConverted?> =
            moshi.adapter(AirOfferDetailsResp.MilesConversion.RemainingNonConverted::class.java,
            emptySet(), "remainingNonConverted")

    /**
     * The capacity 57 matches the appended text exactly: 21 characters for the prefix with its
     * opening parenthesis, 35 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.MilesConversion").append(')')
    }

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.MilesConversion {
        var convertedMiles: Int? = null
        var remainingNonConverted: AirOfferDetailsResp.MilesConversion.RemainingNonConverted? =
                null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence in the
                // object wins.
                0 -> convertedMiles = nullableIntAdapter.fromJson(reader)
                1 -> remainingNonConverted =
                        nullableRemainingNonConvertedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader also passes the unmatched key's
                    // value, including a whole nested object or array, before the next hasNext
                    // check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.MilesConversion(
            convertedMiles = convertedMiles,
            remainingNonConverted = remainingNonConverted
        )
    }

    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.MilesConversion?) {
        // Only a null top-level value is rejected; null members still get their name written, and
        // whether they then appear as JSON null or are dropped depends on the writer's
        // serializeNulls setting.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("convertedMiles")
        nullableIntAdapter.toJson(writer, value.convertedMiles)
        writer.name("remainingNonConverted")
        nullableRemainingNonConvertedAdapter.toJson(writer, value.remainingNonConverted)
        writer.endObject()
    }
}
