/*
 * Converts TalvoNiaAvailabilityMeta to and from JSON for Moshi. Reading walks the object's keys,
 * passes the cabins value to a list adapter that is fetched from Moshi once and reused, and skips
 * every other key. Cabins must be both present and non-null, or reading fails. Writing emits the
 * single cabins key.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.Meta
import com.squareup.moshi.internal.Util
class TalvoNiaAvailabilityMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalvoNiaAvailabilityMeta>() {
    /**
     * Lookup table for selectName: index 0 is cabins, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cabins")

    private val listOfCabinAdapter: JsonAdapter<List<Meta.Cabin>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Meta.Cabin::class.java), emptySet(), "cabins")

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("TalvoNiaAvailabilityMeta").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TalvoNiaAvailabilityMeta {
        var cabins: List<Meta.Cabin>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    cabins = listOfCabinAdapter.fromJson(reader)
                    // An explicit JSON null for cabins fails here, so the later missing-key check
                    // only has to catch an absent key.
                    if (cabins == null) {
                        throw Util.unexpectedNull("cabins",
                            "cabins",
                            reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the cabins key never appeared, for example on {} input.
        return TalvoNiaAvailabilityMeta(cabins = cabins
            ?: throw Util.missingProperty("cabins", "cabins", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TalvoNiaAvailabilityMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cabins")
        listOfCabinAdapter.toJson(writer, value_.cabins)
        writer.endObject()
    }
}
