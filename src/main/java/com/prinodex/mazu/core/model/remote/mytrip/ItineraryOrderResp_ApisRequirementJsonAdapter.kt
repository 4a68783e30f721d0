/*
 * Converts the APIS requirement object between JSON and ItineraryOrderResp.ApisRequirement with
 * Moshi's streaming reader and writer. fromJson walks the object once, fills two nullable Boolean
 * slots from the upper-case keys DOCS and DOCA, skips every other key, and builds the model at the
 * end. toJson writes both keys back in the same order. One Boolean adapter, fetched from the Moshi
 * instance at construction, serves both fields.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ItineraryOrderResp_ApisRequirementJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItineraryOrderResp.ApisRequirement>() {
    /**
     * selectName returns the position of the matched key in this list, so 0 must stay DOCS and 1
     * must stay DOCA to match the branches in fromJson; matching is exact, so "docs" in lower case
     * lands in the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DOCS",
        "DOCA")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "docs")

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.ApisRequirement")
        append(')') }

    public override fun fromJson(reader: JsonReader): ItineraryOrderResp.ApisRequirement {
        reader.beginObject()
        // A key that never appears leaves its field null, and a key that appears twice keeps the
        // value read last.
        var docs: Boolean? = null
        var doca: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> docs = this.nullableBooleanAdapter.fromJson(reader)
                1 -> doca = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.ApisRequirement(
            docs = docs,
            doca = doca,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ItineraryOrderResp.ApisRequirement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DOCS")
        this.nullableBooleanAdapter.toJson(writer, value.docs)
        writer.name("DOCA")
        this.nullableBooleanAdapter.toJson(writer, value.doca)
        writer.endObject()
    }
}
