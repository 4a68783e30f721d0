/*
 * Converts a traveler JSON object to and from OrderDataResp.Traveler, with one shared string
 * adapter for five string fields and separate adapters for the nested frequent-flyer and name
 * objects. The JSON key "name" maps to the passengerName property in both directions, so the key
 * and the property name differ. fromJson tolerates any key order and extra keys; toJson writes all
 * seven keys in the options order.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDataResp_TravelerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Traveler>() {
    /**
     * Index 5, "name", is read into passengerName; the when in fromJson relies on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accompanyingTravelerId",
            "frequentFlyer", "dateOfBirth", "email", "id", "name", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accompanyingTravelerId")

    private val nullableFrequentFlyerAdapter: JsonAdapter<OrderDataResp.Traveler.FrequentFlyer?> =
            moshi.adapter(OrderDataResp.Traveler.FrequentFlyer::class.java, emptySet(), "frequentFlyer")

    /**
     * The "passengerName" string here only labels the adapter; the JSON key it reads and writes is
     * "name".
     */
    private val nullablePassengerNameAdapter: JsonAdapter<OrderDataResp.Traveler.PassengerName?> =
            moshi.adapter(OrderDataResp.Traveler.PassengerName::class.java, emptySet(), "passengerName")

    /**
     * 44 is 21 for the prefix, 22 for "OrderDataResp.Traveler" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Traveler").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDataResp.Traveler {
        var accompanyingTravelerId: String? = null
        var frequentFlyer: OrderDataResp.Traveler.FrequentFlyer? = null
        var dateOfBirth: String? = null
        var email: String? = null
        var id: String? = null
        var passengerName: OrderDataResp.Traveler.PassengerName? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accompanyingTravelerId = nullableStringAdapter.fromJson(reader)
                1 -> frequentFlyer = nullableFrequentFlyerAdapter.fromJson(reader)
                2 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> passengerName = nullablePassengerNameAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // passengerName is passed by position, so it must remain the sixth constructor parameter;
        // the other arguments are named.
        return OrderDataResp.Traveler(
                accompanyingTravelerId = accompanyingTravelerId,
                frequentFlyer = frequentFlyer,
                dateOfBirth = dateOfBirth,
                email = email,
                id = id,
                passengerName,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDataResp.Traveler?) {
        // As in reading, null is not accepted here; callers need a nullSafe wrapper to write a
        // null traveler.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accompanyingTravelerId")
        nullableStringAdapter.toJson(writer, value.accompanyingTravelerId)
        writer.name("frequentFlyer")
        nullableFrequentFlyerAdapter.toJson(writer, value.frequentFlyer)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        // Written under "name", matching the key read at index 5, so toJson output reads back
        // through fromJson.
        writer.name("name")
        nullablePassengerNameAdapter.toJson(writer, value.passengerName)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
