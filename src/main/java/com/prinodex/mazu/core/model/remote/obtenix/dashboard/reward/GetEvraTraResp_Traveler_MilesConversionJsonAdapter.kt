/*
 * Converts a miles conversion JSON object to and from MilesConversion, whose two properties can
 * each be absent or null: an Int "convertedMiles" and a nested "remainingNonConverted" object. The
 * nested object is read and written by an adapter for its own type, obtained from Moshi, so its
 * rules live in that adapter. Unknown keys are skipped. The value is built directly from the two
 * locals after endObject, with no defaults mask, so an absent key yields null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetEvraTraResp_Traveler_MilesConversionJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetEvraTraResp.Traveler.MilesConversion>() {
    private val options: Options = Options.of("convertedMiles", "remainingNonConverted")

    /**
     * The boxed Int type lets a JSON null read as null rather than failing; a number that is not a
     * whole Int, such as 1.5, fails inside this delegate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "convertedMiles")

    /**
     * The nested adapter comes from Moshi and is wrapped as nullable, so a JSON null here becomes
     * a null property.
     */
    private val nullableRemainingNonConvertedAdapter: JsonAdapter<GetEvraTraResp.Traveler.MilesConversion.RemainingNonConverted?> = moshi.adapter(GetEvraTraResp.Traveler.MilesConversion.RemainingNonConverted::class.java,         emptySet(), "remainingNonConverted")

    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.Traveler.MilesConversion")
                .append(')')
    }

    public override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler.MilesConversion {
        var convertedMiles: Int? = null
        var remainingNonConverted: GetEvraTraResp.Traveler.MilesConversion.RemainingNonConverted? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> convertedMiles = nullableIntAdapter.fromJson(reader)
                // A malformed nested object fails inside the delegate, and that error ends this
                // whole read.
                1 -> remainingNonConverted = nullableRemainingNonConvertedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetEvraTraResp.Traveler.MilesConversion(
            convertedMiles = convertedMiles,
            remainingNonConverted = remainingNonConverted
        )
    }

    /**
     * Both keys are always passed to the writer, even when their values are null.
     */
    public override fun toJson(writer: JsonWriter, value_: GetEvraTraResp.Traveler.MilesConversion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("convertedMiles")
        nullableIntAdapter.toJson(writer, value_.convertedMiles)
        writer.name("remainingNonConverted")
        nullableRemainingNonConvertedAdapter.toJson(writer, value_.remainingNonConverted)
        writer.endObject()
    }
}
