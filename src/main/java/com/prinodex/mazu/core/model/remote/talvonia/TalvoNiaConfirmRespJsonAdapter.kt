/*
 * Converts TalvoNiaConfirmResp to and from JSON. fromJson scans one object and keeps only the
 * upgradeCompleted field, handing its value to a nested adapter obtained from the shared Moshi
 * instance. toJson does the reverse through that same nested adapter.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TalvoNiaConfirmRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalvoNiaConfirmResp>() {
    /**
     * selectName returns 0 for this single name and -1 for any other name, which is the match the
     * when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upgradeCompleted")

    private val nullableUpgradeCompletedAdapter: JsonAdapter<TalvoNiaConfirmResp.UpgradeCompleted?> =
        moshi.adapter(
            TalvoNiaConfirmResp.UpgradeCompleted::class.java,
            emptySet(),
            "upgradeCompleted",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"TalvoNiaConfirmResp"})"

    override fun fromJson(reader: JsonReader): TalvoNiaConfirmResp {
        // Stays null when the key is absent or holds JSON null, so those two cases build the same
        // result.
        var upgradeCompleted: TalvoNiaConfirmResp.UpgradeCompleted? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> upgradeCompleted = nullableUpgradeCompletedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next loop pass would read it where a
                    // name is expected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalvoNiaConfirmResp(
            upgradeCompleted = upgradeCompleted,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TalvoNiaConfirmResp?,
    ) {
        if (value_ == null) {
            // Only the top-level value is rejected when null; a null upgradeCompleted is still
            // passed on to the nested adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upgradeCompleted")
        nullableUpgradeCompletedAdapter.toJson(writer, value_.upgradeCompleted)
        writer.endObject()
    }
}
