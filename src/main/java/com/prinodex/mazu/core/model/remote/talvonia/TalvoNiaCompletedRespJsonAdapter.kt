/*
 * Converts TalvoNiaCompletedResp to and from JSON for Moshi. Four nullable sub-adapters, one per
 * property, are fetched from Moshi once at construction and reused on every call. Reading matches
 * each key against the options table and stores the decoded value in a local variable. It skips
 * unknown keys and builds the response at the end, so an absent key and a JSON null both become a
 * null field. Writing visits the four properties in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.talvonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
class TalvoNiaCompletedRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalvoNiaCompletedResp>() {
    /**
     * Positions here must match the when branches in fromJson: 0 is flightInfo, 1 mileageInfo, 2
     * orderId and 3 travelers. Reordering one without the other reads values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flightInfo",
        "mileageInfo",
        "orderId",
        "travelers")

    private val nullableListOfFlightInfoAdapter: JsonAdapter<List<TalvoNiaCompletedResp.FlightInfo>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, TalvoNiaCompletedResp.FlightInfo::class.java), emptySet(), "flightInfo")

    private val nullableMileageInfoAdapter: JsonAdapter<TalvoNiaCompletedResp.MileageInfo?> = moshi.adapter(TalvoNiaCompletedResp.MileageInfo::class.java
        , emptySet(), "mileageInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    private val nullableListOfTravelerAdapter: JsonAdapter<List<TalvoNiaCompletedResp.Traveler>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TalvoNiaCompletedResp.Traveler::class.java), emptySet(), "travelers")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("TalvoNiaCompletedResp").append(')') }
    }

    override fun fromJson(reader: JsonReader): TalvoNiaCompletedResp {
        var listOfFlightInfo: List<TalvoNiaCompletedResp.FlightInfo>? = null
        var mileageInfo: TalvoNiaCompletedResp.MileageInfo? = null
        var orderId: String? = null
        var listOfTraveler: List<TalvoNiaCompletedResp.Traveler>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite earlier values, so two orderId entries leave the second one.
            when (reader.selectName(options)) {
                0 -> listOfFlightInfo = nullableListOfFlightInfoAdapter.fromJson(reader)
                1 -> mileageInfo = nullableMileageInfoAdapter.fromJson(reader)
                2 -> orderId = nullableStringAdapter.fromJson(reader)
                3 -> listOfTraveler = nullableListOfTravelerAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value are both dropped, so the reader stays positioned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so {} yields a response with all four fields null.
        return TalvoNiaCompletedResp(flightInfo = listOfFlightInfo, mileageInfo = mileageInfo,
            orderId = orderId, travelers = listOfTraveler)
    }

    override fun toJson(writer: JsonWriter, value_: TalvoNiaCompletedResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table.
        writer.name("flightInfo")
        nullableListOfFlightInfoAdapter.toJson(writer, value_.flightInfo)
        writer.name("mileageInfo")
        nullableMileageInfoAdapter.toJson(writer, value_.mileageInfo)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("travelers")
        nullableListOfTravelerAdapter.toJson(writer, value_.travelers)
        writer.endObject()
    }
}
