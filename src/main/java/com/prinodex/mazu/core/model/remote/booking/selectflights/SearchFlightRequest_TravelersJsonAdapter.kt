/*
 * Reads and writes SearchFlightRequest.Travelers as a JSON object with three required Int counts,
 * adt, chd and inf, all going through one non-null Int adapter. Unknown names are skipped. A count
 * that is JSON null or absent raises an exception rather than defaulting to zero.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class SearchFlightRequest_TravelersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFlightRequest.Travelers>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "adt",
        "chd",
        "inf",
    )

    /**
     * Shared by all three counts; being non-null, it does not turn JSON null into zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "adt",
    )

    override fun toString(): String =
        StringBuilder(51).append("GeneratedJsonAdapter(").append("SearchFlightRequest.Travelers")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): SearchFlightRequest.Travelers {
        reader.beginObject()
        var adt: Int? = null
        var chd: Int? = null
        var inf: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null count fails here with unexpectedNull; an absent one fails after the
                    // loop with missingProperty.
                    adt = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("adt", "adt", reader)
                }
                1 -> {
                    chd = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chd", "chd", reader)
                }
                2 -> {
                    inf = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inf", "inf", reader)
                }
                -1 -> {
                    // Names outside the table give -1 and are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The counts are passed as read, with no range check here, so zero or negative values
        // reach the constructor unchanged.
        return SearchFlightRequest.Travelers(
            adt = adt
                ?: throw Util.missingProperty("adt", "adt", reader),
            chd = chd
                ?: throw Util.missingProperty("chd", "chd", reader),
            inf = inf
                ?: throw Util.missingProperty("inf", "inf", reader),
        )
    }

    /**
     * Throws on a null value; wrap with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: SearchFlightRequest.Travelers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adt")
        intAdapter.toJson(writer, value.adt)
        writer.name("chd")
        intAdapter.toJson(writer, value.chd)
        writer.name("inf")
        intAdapter.toJson(writer, value.inf)
        writer.endObject()
    }
}
