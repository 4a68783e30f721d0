/*
 * Maps the totalFees object of Prices, an amount and a currency code, to and from
 * AirOfferDetailsResp.UnitPrice.Prices.TotalFees. fromJson collects both values while scanning the
 * object's keys and constructs the result after endObject. toJson writes both keys back, passing
 * null values to the delegate adapters unchanged.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_UnitPrice_Prices_TotalFeesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices.TotalFees>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * A quoted number such as "12.5" is also accepted and read as 12.5.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * The capacity 68 is 21 + 46 + 1 characters, sized so the builder never grows.
     */
    override fun toString(): String = StringBuilder(68).append("GeneratedJsonAdapter(").append(
        "AirOfferDetailsResp.UnitPrice.Prices.TotalFees"
    ).append(')').toString()

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.Prices.TotalFees {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                1 -> currencyCode = this.nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace; without it the enclosing Prices reader would be
        // left positioned inside this object.
        reader.endObject()
        return AirOfferDetailsResp.UnitPrice.Prices.TotalFees(amount, currencyCode)
    }

    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.UnitPrice.Prices.TotalFees?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        this.nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
