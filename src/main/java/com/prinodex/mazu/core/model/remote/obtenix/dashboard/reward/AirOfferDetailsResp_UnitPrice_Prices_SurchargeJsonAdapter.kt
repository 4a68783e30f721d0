/*
 * Reads and writes one surcharge line item, an amount with a code and a currency code, as a JSON
 * object for AirOfferDetailsResp.UnitPrice.Prices.Surcharge. This type matches the element type of
 * the surcharges list in the Prices adapter, and the adapter uses the same read loop and
 * fixed-order write.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_UnitPrice_Prices_SurchargeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices.Surcharge>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "currencyCode")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * This single String adapter reads and writes both code and currencyCode; the "code" argument
     * does not tie it to one field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The capacity 68 is 21 + 46 + 1 characters.
     */
    override fun toString(): String = StringBuilder(68).append("GeneratedJsonAdapter(").append(
        "AirOfferDetailsResp.UnitPrice.Prices.Surcharge"
    ).append(')').toString()

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.Prices.Surcharge {
        var amount: Double? = null
        var code: String? = null
        var currencyCode: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                // A numeric JSON value such as 12 is accepted here and stored as the string "12".
                1 -> code = this.nullableStringAdapter.fromJson(reader)
                2 -> currencyCode = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.UnitPrice.Prices.Surcharge(amount, code, currencyCode)
    }

    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.UnitPrice.Prices.Surcharge?) {
        // Throws for a null value; wrap this adapter with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("currencyCode")
        this.nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
