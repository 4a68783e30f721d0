/*
 * Reads and writes a price's tax total as a JSON object with amount and currencyCode. fromJson
 * matches each name through a fixed options table and clears one bit in a mask for each parameter
 * it reads. If both arrived, the object is built directly; otherwise a cached reflective
 * constructor receives the mask so that missing parameters take their defaults. toJson writes both
 * properties in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
class SearchFlightResp_Flight_AirOffer_Price_TotalTaxesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.AirOffer.Price.TotalTaxes>() {
    /**
     * Looked up on the first fromJson call that lacks a key and reused after that; threads that
     * race here each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SearchFlightResp.Flight.AirOffer.Price.TotalTaxes>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * 71 is the exact result length: 21 characters for the prefix, 49 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(71) {
            append("GeneratedJsonAdapter(")
            append("SearchFlightResp.Flight.AirOffer.Price.TotalTaxes")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.AirOffer.Price.TotalTaxes {
        // 0.0 only keeps amount!! below from failing; an absent key leaves bit 0x1 set, so the
        // constructor's default applies instead.
        var amount: Double? = 0.0
        var currencyCode: String? = null
        // Bits stay set for constructor parameters that were not read and take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here rather than being stored.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                            "currencyCode", reader)

                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input with only amount leaves mask0 at ~0x1, so the still-set bit 0x2 sends it down the
        // reflective path and currencyCode takes its default.
        if (mask0 == 0x3.inv()) {
            return SearchFlightResp.Flight.AirOffer.Price.TotalTaxes(amount!!,
                    currencyCode as String)
        }
        val localConstructor = this.constructorRef
                ?: SearchFlightResp.Flight.AirOffer.Price.TotalTaxes::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker slot that follows the mask.
        return localConstructor.newInstance(amount, currencyCode, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Flight.AirOffer.Price.TotalTaxes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
