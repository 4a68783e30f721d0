/*
 * Converts SeatMapResp to and from JSON with Moshi. The constructor gets one delegate adapter per
 * field type from the given Moshi, and fromJson and toJson use them field by field. The nested
 * seat cells go to whatever adapter Moshi supplies for SeatMap. The options table ties JSON names
 * to the indexes matched in fromJson, so both must keep the same order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapResp.SeatMap
import com.squareup.moshi.internal.Util
class SeatMapRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeatMapResp>() {

    /**
     * The index order here is what the when branches in fromJson match, so seatmap is index 3.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("cabin", "columns", "exitRows", "seatmap", "wingRows")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cabin")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "columns")

    /**
     * Shared by exitRows and wingRows, which are both nullable lists of Int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "exitRows")

    private val listOfListOfSeatMapAdapter: JsonAdapter<List<List<SeatMap>>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, SeatMap::class.java)),
            emptySet(), "seatMap")

    override fun toString(): String = buildString(33) {
    		append("GeneratedJsonAdapter(").append("SeatMapResp").append(')')
    	}

    /**
     * Collects fields into nullable locals and builds the object only after the closing brace. Key
     * order in the JSON therefore does not matter, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SeatMapResp {
        var cabin: String? = null
        var columns: Int? = null
        var exitRows: List<Int>? = null
        var seatMap: List<List<SeatMap>>? = null
        var wingRows: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails here at once, while an absent key
                // fails only at construction below.
                0 -> cabin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabin",
                        "cabin", reader)
                1 -> columns = nullableIntAdapter.fromJson(reader)
                2 -> exitRows = nullableListOfIntAdapter.fromJson(reader)
                3 -> seatMap = listOfListOfSeatMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "seatMap", "seatmap", reader)
                4 -> wingRows = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the reader stays on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields stay null when their keys are missing.
        return SeatMapResp(
            cabin = cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
            columns = columns,
            exitRows = exitRows,
            seatMap = seatMap ?: throw Util.missingProperty("seatMap", "seatmap", reader),
            wingRows = wingRows
        )
    }

    /**
     * Rejects a null root value. All five keys are written in a fixed order, and whether null
     * optional fields appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SeatMapResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cabin")
        stringAdapter.toJson(writer, value_.cabin)
        writer.name("columns")
        nullableIntAdapter.toJson(writer, value_.columns)
        writer.name("exitRows")
        nullableListOfIntAdapter.toJson(writer, value_.exitRows)
        writer.name("seatmap")
        listOfListOfSeatMapAdapter.toJson(writer, value_.seatMap)
        writer.name("wingRows")
        nullableListOfIntAdapter.toJson(writer, value_.wingRows)
        writer.endObject()
    }
}
