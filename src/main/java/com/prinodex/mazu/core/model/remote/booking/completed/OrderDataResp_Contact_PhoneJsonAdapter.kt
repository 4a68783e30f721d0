/*
 * Converts a phone entry with two optional strings, countryCode and number, between JSON and
 * OrderDataResp.Contact.Phone through one shared nullable String adapter. fromJson matches keys by
 * index, skips unknown ones and never fails for a missing key. toJson writes both keys in the same
 * order.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderDataResp_Contact_PhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Contact.Phone>() {
    /**
     * The when branches in fromJson rely on this order: countryCode is 0 and number is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
            "number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")

    /**
     * 49 = 21 for "GeneratedJsonAdapter(" + 27 for "OrderDataResp.Contact.Phone" + 1 for ')'.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Contact.Phone").append(')') }

    public override fun fromJson(reader: JsonReader): OrderDataResp.Contact.Phone {
        var countryCode: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key makes selectName return -1, and that key is then skipped together with
            // its value.
            when (reader.selectName(options)) {
                0 -> {
                    // countryCode
                    countryCode = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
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
        // For example, {"number":"5"} yields a Phone with countryCode null and number "5".
        return OrderDataResp.Contact.Phone(
                countryCode = countryCode,
                number = number
        )
    }

    public override fun toJson(writer: JsonWriter, phone: OrderDataResp.Contact.Phone?) {
        // A null root value throws instead of being written as JSON null.
        if (phone == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, phone.countryCode)
        writer.name("number")
        nullableStringAdapter.toJson(writer, phone.number)
        writer.endObject()
    }
}
