/*
 * Converts between JSON and MultiCitySearchFlightResp.Promotion, which has a required Boolean
 * applied and a required String code. fromJson reads the names in any order, skips unknown ones
 * and builds the Promotion only after both values are seen. toJson writes applied first, then
 * code. A null Promotion is refused on both paths unless the adapter is wrapped with nullSafe().
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
@Suppress(
        "DEPRECATION",
        "ArrayInDataClass",
        "EnumEntryName",
        "RemoveRedundantQualifierName",
        "UnusedImport"
)
public class MultiCitySearchFlightResp_PromotionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.Promotion>() {
    /**
     * Index 0 is applied and index 1 is code. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applied", "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "applied")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    /**
     * The capacity 57 is 21 for the prefix, plus 35 for the type name, plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp.Promotion")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.Promotion {
        // Both fields are held as nullable until the end of the loop. Because applied starts as
        // null rather than false, a real false in the JSON can be told apart from an absent key.
        var applied: Boolean? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for applied throws at once. A missing key is reported by
                // missingProperty after endObject.
                0 -> applied = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("applied", "applied", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both fields are absent, only applied is reported, because the checks run in argument
        // order.
        return MultiCitySearchFlightResp.Promotion(
            applied = applied ?: throw Util.missingProperty("applied", "applied",
                    reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightResp.Promotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applied")
        booleanAdapter.toJson(writer, value_.applied)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
