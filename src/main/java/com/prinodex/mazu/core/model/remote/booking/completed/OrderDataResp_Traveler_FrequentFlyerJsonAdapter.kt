/*
 * Converts a frequent-flyer JSON object with "companyCode" and "cardNumber" to and from
 * OrderDataResp.Traveler.FrequentFlyer, using one string adapter for both fields.
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDataResp_Traveler_FrequentFlyerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDataResp.Traveler.FrequentFlyer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "cardNumber")

    /**
     * Requested under "companyCode" but used for cardNumber as well.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "companyCode")

    /**
     * 58 is 21 for the prefix, 36 for "OrderDataResp.Traveler.FrequentFlyer" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("OrderDataResp.Traveler.FrequentFlyer").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDataResp.Traveler.FrequentFlyer {
        var companyCode: String? = null
        var cardNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"cardNumber":"x","extra":1} gives index 1 then -1, so companyCode stays
            // null and "extra" is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> companyCode = nullableStringAdapter.fromJson(reader)
                1 -> cardNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderDataResp.Traveler.FrequentFlyer(companyCode = companyCode, cardNumber = cardNumber)
    }

    override fun toJson(writer: JsonWriter, value: OrderDataResp.Traveler.FrequentFlyer?) {
        // Null input throws at once; an absent object must be written through a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output order is fixed: companyCode first, then cardNumber.
        writer.name("companyCode")
        nullableStringAdapter.toJson(writer, value.companyCode)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.endObject()
    }
}
