/*
 * Converts the home phone part of a contact, made of three optional strings, between JSON and
 * OrderDataResp.Contact.Home using one shared nullable String adapter. fromJson matches keys by
 * index, skips unknown ones and builds the object after endObject without requiring any key.
 * toJson writes the three keys back in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderDataResp_Contact_HomeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Contact.Home>() {
    /**
     * The positions areaCode 0, countryCode 1 and number 2 must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode",
            "countryCode", "number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "areaCode")

    /**
     * 48 = 21 for "GeneratedJsonAdapter(" + 26 for "OrderDataResp.Contact.Home" + 1 for ')'.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Contact.Home").append(')') }

    public override fun fromJson(reader: JsonReader): OrderDataResp.Contact.Home {
        var areaCode: String? = null
        var countryCode: String? = null
        var number: String? = null
        reader.beginObject()
        // When a key repeats, the later value wins: {"number":"1","number":"2"} gives number "2".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // areaCode
                    areaCode = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // countryCode
                    countryCode = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // number
                    number = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so any property not present stays null.
        return OrderDataResp.Contact.Home(
                areaCode = areaCode,
                countryCode = countryCode,
                number = number
        )
    }

    public override fun toJson(writer: JsonWriter, home: OrderDataResp.Contact.Home?) {
        // A null root value throws rather than writing JSON null.
        if (home == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, home.areaCode)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, home.countryCode)
        writer.name("number")
        nullableStringAdapter.toJson(writer, home.number)
        writer.endObject()
    }
}
