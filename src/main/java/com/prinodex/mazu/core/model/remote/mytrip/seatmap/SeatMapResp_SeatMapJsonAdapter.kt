/*
 * Converts a single SeatMap cell to and from JSON with Moshi. Delegate adapters are created once
 * per field type, and the list of travellers goes to the adapter Moshi resolves for Traveler.
 * fromJson gathers fields in any key order and checks the required ones at the end, while toJson
 * writes every field in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapResp.SeatMap
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapResp.SeatMap.Traveler
import com.squareup.moshi.internal.Util
class SeatMapResp_SeatMapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeatMap>() {

    /**
     * Indexes 0 to 4 here are the branch numbers in fromJson, so reordering one without the other
     * mixes fields up.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("column", "content", "row", "travelers", "type")

    /**
     * Used for both column and row.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "column")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableListOfTravelerAdapter: JsonAdapter<List<Traveler>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Traveler::class.java),
            emptySet(), "travelers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun toString(): String = buildString(41) {
    		append("GeneratedJsonAdapter(").append("SeatMapResp.SeatMap").append(')')
    	}

    /**
     * A cell such as {"row":3,"column":2,"type":"seat"} parses with content and travelers left
     * null. Leaving out row, column or type throws via missingProperty.
     */
    override fun fromJson(reader: JsonReader): SeatMap {
        var column: Int? = null
        var content: String? = null
        var row: Int? = null
        var travelers: List<Traveler>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> column = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column",
                        "column", reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> row = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("row", "row",
                        reader)
                3 -> travelers = nullableListOfTravelerAdapter.fromJson(reader)
                // An explicit null for type is rejected here, unlike content and travelers, which
                // accept null.
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeatMap(
            column = column ?: throw Util.missingProperty("column", "column", reader),
            content = content,
            row = row ?: throw Util.missingProperty("row", "row", reader),
            travelers = travelers,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null cell is refused outright, so callers writing nullable cells need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: SeatMap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("column")
        intAdapter.toJson(writer, value_.column)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("row")
        intAdapter.toJson(writer, value_.row)
        writer.name("travelers")
        nullableListOfTravelerAdapter.toJson(writer, value_.travelers)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
