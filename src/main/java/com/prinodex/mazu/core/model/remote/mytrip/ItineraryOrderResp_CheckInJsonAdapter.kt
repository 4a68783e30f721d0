/*
 * Reads and writes ItineraryOrderResp.CheckIn as a JSON object with the single string key
 * checkInStatus. fromJson keeps that one value, steps over any other key, and builds the model
 * after endObject. toJson always emits the key, and the field adapter handles a null status.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ItineraryOrderResp_CheckInJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItineraryOrderResp.CheckIn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("checkInStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checkInStatus")

    /**
     * The capacity is the exact result length: 21 characters for "GeneratedJsonAdapter(", 26 for
     * the type name and 1 for ")" give 48.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.CheckIn")
        append(')') }

    public override fun fromJson(reader: JsonReader): ItineraryOrderResp.CheckIn {
        reader.beginObject()
        var checkInStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null and a missing key both produce a null checkInStatus,
                // because the variable starts as null and the nullable adapter returns null for a
                // null token.
                0 -> checkInStatus = this.nullableStringAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.CheckIn(
            checkInStatus = checkInStatus,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ItineraryOrderResp.CheckIn?) {
        // Only a null model object is rejected here. Null fields inside a non-null object are
        // passed to the field adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkInStatus")
        this.nullableStringAdapter.toJson(writer, value.checkInStatus)
        writer.endObject()
    }
}
