/*
 * Converts TalvaViaOrdersResp.Passenger to and from a JSON object holding an id string and an
 * orderNo list of strings. Both fields are optional: a missing key or an explicit null leaves the
 * field null, and unknown keys are skipped, so {} reads as a Passenger with two null fields.
 * toJson rejects a null Passenger and writes id, then orderNo.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
class TalvaViaOrdersResp_PassengerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TalvaViaOrdersResp.Passenger>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orderNo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The type is List<String?>, so an orderNo array may hold null entries as well as strings;
     * Moshi's list adapter reads each element with its String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "orderNo"
        )

    /**
     * 52 is 21 for "GeneratedJsonAdapter(" plus 30 for "TalvaViaOrdersResp.Passenger" plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TalvaViaOrdersResp.Passenger").append(')')
    }

    override fun fromJson(reader: JsonReader): TalvaViaOrdersResp.Passenger {
        var id: String? = null
        var orderNo: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // A bare string such as "orderNo": "A1" is not an array, so the list adapter
                // throws instead of wrapping the string in a list.
                1 -> orderNo = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalvaViaOrdersResp.Passenger(
            id = id,
            orderNo = orderNo
        )
    }

    override fun toJson(writer: JsonWriter, passenger: TalvaViaOrdersResp.Passenger?) {
        if (passenger == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, passenger.id)
        writer.name("orderNo")
        nullableListOfStringAdapter.toJson(writer, passenger.orderNo)
        writer.endObject()
    }
}
