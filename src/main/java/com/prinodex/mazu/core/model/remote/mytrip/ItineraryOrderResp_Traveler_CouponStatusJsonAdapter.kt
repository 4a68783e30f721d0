/*
 * Reads and writes ItineraryOrderResp.Traveler.CouponStatus as a JSON object with Moshi. fromJson
 * walks the object's keys in whatever order they come, fills one nullable local per property and
 * builds the instance only after the object closes. toJson writes the three keys back in a fixed
 * order. No property is required, so an absent key just leaves its value null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_CouponStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.CouponStatus>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson.
     * Reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flightId", "status", "canOnlineCheckIn")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class
        .java, emptySet(), "flightId")

    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null can come back as Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class
        .javaObjectType, emptySet(), "canOnlineCheckIn")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ItineraryOrderResp.Traveler.CouponStatus" + ")"

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.CouponStatus {
        var flightId: String? = null
        var status: String? = null
        var canOnlineCheckIn: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For {"status":"A","x":1,"status":"B"}
            // the branches run 1, -1, 1, so status ends as "B".
            when (reader.selectName(options)) {
                0 -> flightId = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> canOnlineCheckIn = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.Traveler.CouponStatus(
            flightId = flightId,
            status = status,
            canOnlineCheckIn = canOnlineCheckIn
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.CouponStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flightId")
        nullableStringAdapter.toJson(writer, value_.flightId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("canOnlineCheckIn")
        nullableBooleanAdapter.toJson(writer, value_.canOnlineCheckIn)
        writer.endObject()
    }
}
