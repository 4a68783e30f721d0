/*
 * Converts a name object with "firstName", "lastName" and "title" to and from
 * OrderDataResp.Traveler.PassengerName, all three through one shared string adapter. Reading
 * accepts keys in any order, leaves absent ones null and skips any others.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDataResp_Traveler_PassengerNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Traveler.PassengerName>() {
    /**
     * Branches 0, 1 and 2 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * 58 is the label's exact length: 21 for the prefix, 36 for
     * "OrderDataResp.Traveler.PassengerName" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Traveler.PassengerName").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDataResp.Traveler.PassengerName {
        var firstName: String? = null
        var lastName: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key, such as two "title" entries, leaves the last one read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every field is optional: an empty JSON object yields an instance with all three fields
        // null.
        return OrderDataResp.Traveler.PassengerName(
                firstName = firstName,
                lastName = lastName,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDataResp.Traveler.PassengerName?) {
        // The check comes before beginObject, so a null value leaves the writer without an
        // unfinished object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
