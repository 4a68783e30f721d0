/*
 * Converts BaggageResp to and from JSON through a list adapter for BaggageResp.Baggage, taken from
 * the given Moshi instance. Unlike the BaggageMeta adapter, this adapter accepts a null or missing
 * baggage field and yields a BaggageResp whose baggage is null, so reading does not fail on that
 * field. The elements of the list are parsed by the delegated adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip.baggage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class BaggageRespJsonAdapter(moshi: Moshi) : JsonAdapter<BaggageResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("baggage")

    private val nullableListOfBaggageAdapter: JsonAdapter<List<BaggageResp.Baggage>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BaggageResp.Baggage::class.java
        ),
        emptySet(), "baggage"
    )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BaggageResp").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BaggageResp {
        var baggage: List<BaggageResp.Baggage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each match reassigns the variable, so a repeated baggage key keeps only its last
                // value.
                0 -> baggage = nullableListOfBaggageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so the loop resumes at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaggageResp(
            baggage = baggage
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BaggageResp?) {
        // Only the top-level value must be non-null here, while a null baggage list is passed to
        // the list adapter unchanged.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baggage")
        nullableListOfBaggageAdapter.toJson(writer, value.baggage)
        writer.endObject()
    }
}
