/*
 * Maps a miles conversion to and from a JSON object with two optional keys. convertedMiles is a
 * boxed integer. remainingNonConverted is a nested object, read through whatever adapter the Moshi
 * instance supplies for that type. Nothing is required, so an empty object {} gives a conversion
 * with both fields null. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetEvraTraResp_MilesConversionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEvraTraResp.MilesConversion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("convertedMiles",
        "remainingNonConverted")

    /**
     * javaObjectType asks for the boxed Integer adapter, which lets a JSON null come back as null
     * instead of being read as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "convertedMiles")

    private val nullableRemainingNonConvertedAdapter:
            JsonAdapter<GetEvraTraResp.MilesConversion.RemainingNonConverted?> =
        moshi.adapter(GetEvraTraResp.MilesConversion.RemainingNonConverted::class.java,
            emptySet(), "remainingNonConverted")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.MilesConversion").append(')') }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.MilesConversion {
        var convertedMiles: Int? = null
        var remainingNonConverted: GetEvraTraResp.MilesConversion.RemainingNonConverted? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> convertedMiles = nullableIntAdapter.fromJson(reader)
                // The delegate adapter parses the whole nested object before the loop moves on to
                // the next name.
                1 -> remainingNonConverted = nullableRemainingNonConvertedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetEvraTraResp.MilesConversion(
            convertedMiles = convertedMiles,
            remainingNonConverted = remainingNonConverted
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetEvraTraResp.MilesConversion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("convertedMiles")
        nullableIntAdapter.toJson(writer, value_.convertedMiles)
        writer.name("remainingNonConverted")
        // remainingNonConverted is written even when it is null, and the null is passed to the
        // delegate adapter.
        nullableRemainingNonConvertedAdapter.toJson(writer, value_.remainingNonConverted)
        writer.endObject()
    }
}
