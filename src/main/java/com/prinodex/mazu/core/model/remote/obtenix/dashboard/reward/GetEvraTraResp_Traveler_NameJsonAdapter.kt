/*
 * Reads and writes a traveler's Name as a JSON object with optional firstName, lastName and title
 * strings. One string adapter, fetched from Moshi when this adapter is built, serves all three
 * fields. fromJson fills a local variable for each matched key and constructs the Name once the
 * object closes, while toJson emits the three keys in the same order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetEvraTraResp_Traveler_NameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.Traveler.Name>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "title")

    /**
     * The same instance also decodes and encodes lastName and title, even though the lookup is
     * labelled with firstName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String =
        buildString(capacity = 52) {
            append("GeneratedJsonAdapter(")
            append("GetEvraTraResp.Traveler.Name")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler.Name {
        var firstName: String? = null
        var lastName: String? = null
        var title: String? = null
        reader.beginObject()
        // A key seen twice keeps its later value, so {"title":"Dr","title":"Ms"} gives title "Ms".
        // Keys never seen stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetEvraTraResp.Traveler.Name(
            firstName = firstName,
            lastName = lastName,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetEvraTraResp.Traveler.Name?) {
        // Writing a null Name is refused here, so callers that need a JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
