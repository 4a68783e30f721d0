/*
 * Reads and writes ItineraryOrderResp.Traveler.HasInvalidSsrForSeat as a JSON object with Moshi,
 * pairing a String flightId with a Boolean status. fromJson fills both nullable locals from
 * matching keys, skips all other keys and then constructs the instance. toJson writes the two keys
 * in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_HasInvalidSsrForSeatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.HasInvalidSsrForSeat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flightId", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class
        .java, emptySet(), "flightId")

    /**
     * Here status is read as a boxed Boolean, unlike the String status in CouponStatus. A JSON
     * string at this key is therefore a type error, not a value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class
        .javaObjectType, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ItineraryOrderResp.Traveler.HasInvalidSsrForSeat" + ")"

    override fun fromJson(reader: JsonReader):
            ItineraryOrderResp.Traveler.HasInvalidSsrForSeat {
        var flightId: String? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An empty object {} leaves both branches unvisited and yields an instance with both
            // properties null.
            when (reader.selectName(options)) {
                0 -> flightId = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.Traveler.HasInvalidSsrForSeat(
            flightId = flightId,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: ItineraryOrderResp.Traveler.HasInvalidSsrForSeat?) {
        // Rejects a null instance. nullSafe() is the way to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flightId")
        nullableStringAdapter.toJson(writer, value_.flightId)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
