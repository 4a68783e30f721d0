/*
 * Converts the business phone part of a contact, made of four optional strings, between JSON and
 * OrderDataResp.Contact.Business. One nullable String adapter serves all four keys. fromJson
 * gathers the values by option index and builds the object after endObject. toJson writes the keys
 * back in the same order.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderDataResp_Contact_BusinessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Contact.Business>() {
    /**
     * The when branches in fromJson rely on this order: areaCode is 0, countryCode 1, ext 2 and
     * number 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode",
            "countryCode", "ext", "number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "areaCode")

    /**
     * 52 = 21 for "GeneratedJsonAdapter(" + 30 for "OrderDataResp.Contact.Business" + 1 for ')'.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Contact.Business").append(')') }

    public override fun fromJson(reader: JsonReader): OrderDataResp.Contact.Business {
        var areaCode: String? = null
        var countryCode: String? = null
        var ext: String? = null
        var number: String? = null
        reader.beginObject()
        // A key not in options yields -1, and both its name and its value are skipped so the
        // reader stays lined up on the next key.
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
                    // ext
                    ext = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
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
        // No field is required, so {} or a body with only unknown keys produces a Business with
        // all four values null.
        return OrderDataResp.Contact.Business(
                areaCode = areaCode,
                countryCode = countryCode,
                ext = ext,
                number = number
        )
    }

    public override fun toJson(writer: JsonWriter, business: OrderDataResp.Contact.Business?) {
        if (business == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A key is written for every property, even when its value is null.
        writer.beginObject()
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, business.areaCode)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, business.countryCode)
        writer.name("ext")
        nullableStringAdapter.toJson(writer, business.ext)
        writer.name("number")
        nullableStringAdapter.toJson(writer, business.number)
        writer.endObject()
    }
}
