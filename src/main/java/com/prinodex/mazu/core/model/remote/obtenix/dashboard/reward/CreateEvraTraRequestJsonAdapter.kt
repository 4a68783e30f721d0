/*
 * Converts CreateEvraTraRequest to and from a JSON object with three required string keys.
 * fromJson walks the object key by key, matches each name against options and reads each value
 * through one shared String adapter. It builds the request only after endObject, so a missing key
 * is reported after the whole object has been consumed. toJson writes the same three keys in a
 * fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class CreateEvraTraRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateEvraTraRequest>() {
    /**
     * Each name's position is the index selectName returns in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("airOfferId", "companyCode", "departure")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "airOfferId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreateEvraTraRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateEvraTraRequest {
        reader.beginObject()
        var airOfferId: String? = null
        var companyCode: String? = null
        var departure: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value; unknown keys are ignored, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here at once through unexpectedNull, and a repeated key
                // overwrites the earlier value.
                0 -> airOfferId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "airOfferId", "airOfferId", reader
                    )
                1 -> companyCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "companyCode", "companyCode", reader
                    )
                2 -> departure = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "departure", "departure", reader
                    )
            }
        }
        reader.endObject()

        // Any key that never appeared is still null here, and missingProperty reports it; an
        // object holding only airOfferId fails on companyCode.
        return CreateEvraTraRequest(
            airOfferId = airOfferId ?: throw Util.missingProperty("airOfferId", "airOfferId", reader),
            companyCode = companyCode ?: throw Util.missingProperty("companyCode", "companyCode", reader),
            departure = departure ?: throw Util.missingProperty("departure", "departure", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateEvraTraRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("airOfferId")
        stringAdapter.toJson(writer, value_.airOfferId)
        writer.name("companyCode")
        stringAdapter.toJson(writer, value_.companyCode)
        writer.name("departure")
        stringAdapter.toJson(writer, value_.departure)
        writer.endObject()
    }
}
