/*
 * Converts the check-in block to and from a two-key JSON object, with checkInStatus as a string
 * and canOnlineCheckIn as a boolean. fromJson fills nullable locals from whichever keys appear,
 * skips any others, and builds CheckIn after the object closes. toJson writes both keys back in
 * the same order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderByObtenixDetailResp_CheckInJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<ItineraryOrderByObtenixDetailResp.CheckIn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("checkInStatus",
        "canOnlineCheckIn")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "checkInStatus")

    /**
     * javaObjectType requests the boxed java.lang.Boolean, so a JSON null can come back as null
     * instead of needing the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canOnlineCheckIn")

    /**
     * Capacity 63 is 21 for the prefix, 41 for the qualified class name and 1 for ')'.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderByObtenixDetailResp.CheckIn")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderByObtenixDetailResp.CheckIn {
        var _reader = reader
        var checkInStatus: String? = null
        var canOnlineCheckIn: Boolean? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    checkInStatus = nullableStringAdapter.fromJson(_reader)
                }
                1 -> {
                    // A value that is neither a boolean nor null, such as "yes", makes the boolean
                    // adapter throw instead of being coerced.
                    canOnlineCheckIn = nullableBooleanAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }

        _reader.endObject()
            return ItineraryOrderByObtenixDetailResp.CheckIn(
                checkInStatus = checkInStatus,
                canOnlineCheckIn = canOnlineCheckIn
            )

    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderByObtenixDetailResp.CheckIn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkInStatus")
        nullableStringAdapter.toJson(writer, value_.checkInStatus)
        writer.name("canOnlineCheckIn")
        nullableBooleanAdapter.toJson(writer, value_.canOnlineCheckIn)
        writer.endObject()
    }
}
