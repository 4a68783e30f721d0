/*
 * Maps the remainingNonConverted object, an amount with its currency code, to and from
 * AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted. It uses the same
 * key-matching read loop and fixed-order write as the other adapters in this package.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_UnitPrice_MilesConversion_RemainingNonConvertedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted>() {

    /**
     * Index 0 reads into amount and 1 into currencyCode, so reordering these names without
     * changing the when branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * A JSON integer such as 5 is read as 5.0, and JSON null becomes a null amount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * The capacity 89 is 21 prefix characters plus the 67-character type name plus the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(89).append("GeneratedJsonAdapter(").append(
        "AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted"
    ).append(')').toString()

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted {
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
        reader.endObject()
        return AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted(amount, currencyCode)
    }

    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.UnitPrice.MilesConversion.RemainingNonConverted?) {
        // Only a non-null value can be written; a caller that needs JSON null must wrap this
        // adapter with nullSafe(), as the message says.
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
