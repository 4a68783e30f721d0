/*
 * Converts ItineraryOrderResp.Traveler.FrequentFlyer to and from a JSON object with Moshi. All
 * three properties are nullable Strings, so a single adapter handles every value. fromJson
 * collects them into locals while scanning the object, then builds the result. toJson writes
 * companyCode, cardNumber and flightId in that order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryOrderResp_Traveler_FrequentFlyerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.FrequentFlyer>() {
    /**
     * selectName returns 0 for companyCode, 1 for cardNumber and 2 for flightId. These indexes
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "cardNumber", "flightId")

    /**
     * Used for every property. The name given is just the first field's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class
        .java, emptySet(), "companyCode")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "ItineraryOrderResp.Traveler.FrequentFlyer" + ")"

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.FrequentFlyer {
        var companyCode: String? = null
        var cardNumber: String? = null
        var flightId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"flightId":"F1","cardNumber":"C9"} the branches run 2 then 1, and companyCode
            // stays null.
            when (reader.selectName(options)) {
                0 -> companyCode = nullableStringAdapter.fromJson(reader)
                1 -> cardNumber = nullableStringAdapter.fromJson(reader)
                2 -> flightId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.Traveler.FrequentFlyer(
            companyCode = companyCode,
            cardNumber = cardNumber,
            flightId = flightId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.FrequentFlyer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed here and does not follow the order the keys were read in.
        writer.beginObject()
        writer.name("companyCode")
        nullableStringAdapter.toJson(writer, value_.companyCode)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("flightId")
        nullableStringAdapter.toJson(writer, value_.flightId)
        writer.endObject()
    }
}
