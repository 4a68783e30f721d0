/*
 * Converts TalvoNiaAvailabilityResp to and from JSON for Moshi. Reading scans the object's keys,
 * hands upgradeInfo to a nullable adapter for TalvoNiaAvailabilityInfo, and skips everything else.
 * Unlike the cabins adapter, it never fails on a missing or null upgradeInfo. Writing passes the
 * upgradeInfo value, null included, to the same adapter.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
class TalvoNiaAvailabilityRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalvoNiaAvailabilityResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("upgradeInfo")

    private val nullableTalvoNiaAvailabilityInfoAdapter: JsonAdapter<TalvoNiaAvailabilityInfo?> = moshi.adapter(
        TalvoNiaAvailabilityInfo::class.java, emptySet(), "upgradeInfo")

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("TalvoNiaAvailabilityResp").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TalvoNiaAvailabilityResp {
        var talvoNiaAvailabilityInfo: TalvoNiaAvailabilityInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated upgradeInfo key overwrites the earlier value, so the last one wins.
                0 -> talvoNiaAvailabilityInfo = nullableTalvoNiaAvailabilityInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit null both end here as upgradeInfo = null.
        return TalvoNiaAvailabilityResp(upgradeInfo = talvoNiaAvailabilityInfo)
    }

    override fun toJson(writer: JsonWriter, value_: TalvoNiaAvailabilityResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upgradeInfo")
        nullableTalvoNiaAvailabilityInfoAdapter.toJson(writer, value_.upgradeInfo)
        writer.endObject()
    }
}
