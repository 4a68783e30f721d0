/*
 * Reads and writes UpdateMealResp.Meal as a flat JSON object of four required string fields. A
 * single string adapter serves all four fields because they share a type. fromJson gathers the
 * values into nullable locals and checks for missing ones only after endObject, so the order of
 * keys in the input does not matter.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class UpdateMealResp_MealJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateMealResp.Meal>() {
    /**
     * selectName returns the position in this list, matched by the when branches in fromJson: 0 is
     * flightId, 1 serviceId, 2 ssrCode and 3 travelerId.
     */
    private val options: Options = Options.of("flightId",
        "serviceId",
        "ssrCode",
        "travelerId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "flightId")

    override fun fromJson(reader: JsonReader): UpdateMealResp.Meal {
        var flightId: String? = null
        var serviceId: String? = null
        var ssrCode: String? = null
        var travelerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, a key seen twice keeps its last value, and a JSON null for
            // any known field fails at once with unexpectedNull.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> flightId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flightId",
                    "flightId", reader)
                1 -> serviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("serviceId",
                    "serviceId", reader)
                2 -> ssrCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ssrCode",
                    "ssrCode", reader)
                3 -> travelerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("travelerId",
                    "travelerId", reader)
            }
        }
        reader.endObject()
        // The arguments are checked left to right, so when several fields are missing the error
        // names the first one; for example, a missing flightId is reported before a missing
        // ssrCode.
        return UpdateMealResp.Meal(flightId ?: throw missingProperty("flightId", "flightId", reader),
            serviceId ?: throw missingProperty("serviceId", "serviceId", reader),
            ssrCode ?: throw missingProperty("ssrCode", "ssrCode", reader),
            travelerId ?: throw missingProperty("travelerId", "travelerId", reader))
    }

    /**
     * Always writes all four keys in the order flightId, serviceId, ssrCode, travelerId, and
     * refuses a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateMealResp.Meal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("flightId")
        stringAdapter.toJson(writer, value_.flightId)
        writer.name("serviceId")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("ssrCode")
        stringAdapter.toJson(writer, value_.ssrCode)
        writer.name("travelerId")
        stringAdapter.toJson(writer, value_.travelerId)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UpdateMealResp.Meal").append(')')
    }
}
