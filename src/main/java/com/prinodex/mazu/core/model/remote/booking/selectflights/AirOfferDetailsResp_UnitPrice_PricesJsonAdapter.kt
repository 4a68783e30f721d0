/*
 * Converts the seven-part price breakdown of a unit price between JSON and
 * AirOfferDetailsResp.UnitPrice.Prices using Moshi. fromJson reads the object key by key into
 * locals, passing each value to one of two nested adapters, then checks that every property was
 * seen before building the result. toJson writes the same seven keys in a fixed order through the
 * same nested adapters. The options table and both nested adapters are built once in the
 * constructor and shared by both directions.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prinodex.mazu.core.model.local.common.Passenger
import java.io.IOException

class AirOfferDetailsResp_UnitPrice_PricesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches in fromJson: 0 is base, 6 is totalTaxes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "base", "surcharges", "taxes", "total", "totalFees", "totalSurcharges",
            "totalTaxes"
        )

    /**
     * Shared by the five single-price properties: base, total, totalFees, totalSurcharges and
     * totalTaxes.
     */
    private val priceAdapter: JsonAdapter<Passenger.Prices.Price> =
        moshi.adapter<Passenger.Prices.Price>(Passenger.Prices.Price::class.java, emptySet(), "base")

    /**
     * Shared by the two list properties, surcharges and taxes; the parameterized type asks Moshi
     * for a List-of-Price adapter rather than a single Price one.
     */
    private val listOfPriceAdapter: JsonAdapter<kotlin.collections.List<Passenger.Prices.Price>> =
        moshi.adapter<kotlin.collections.List<Passenger.Prices.Price>>(
            Types.newParameterizedType(
                List::class.java,
                Passenger.Prices.Price::class.java
            ), emptySet(), "surcharges"
        )

    override fun toString(): kotlin.String {
        // The capacity 58 is the exact length of the result: 21 characters of prefix, 36 of the
        // type name and one closing parenthesis.
        val sb = StringBuilder(58)
        sb.append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.UnitPrice.Prices")
            .append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.Prices? {
        // All start null so that after the loop null means the key never appeared; explicit JSON
        // nulls are rejected inside the loop instead.
        var base: Passenger.Prices.Price? = null
        var surcharges: kotlin.collections.List<Passenger.Prices.Price>? = null
        var taxes: kotlin.collections.List<Passenger.Prices.Price>? = null
        var total: Passenger.Prices.Price? = null
        var totalFees: Passenger.Prices.Price? = null
        var totalSurcharges: Passenger.Prices.Price? = null
        var totalTaxes: Passenger.Prices.Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is read again and overwrites the earlier value, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once with an unexpected-null error naming the
                    // property, since no property of Prices accepts null.
                    base = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "base", "base", reader
                    )
                }

                1 -> {
                    surcharges = listOfPriceAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("surcharges", "surcharges", reader)
                }

                2 -> {
                    taxes = listOfPriceAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("taxes", "taxes", reader)
                }

                3 -> total = priceAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("total", "total", reader)
                4 -> totalFees = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalFees", "totalFees", reader
                    )

                5 -> totalSurcharges = priceAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("totalSurcharges", "totalSurcharges", reader)
                6 -> totalTaxes = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalTaxes", "totalTaxes", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject and report the first missing property in this
        // order, so an object lacking both total and taxes fails on taxes.
        if (base == null) {
            throw Util.missingProperty("base", "base", reader)
        }
        if (surcharges == null) {
            throw Util.missingProperty("surcharges", "surcharges", reader)
        }
        if (taxes == null) {
            throw Util.missingProperty("taxes", "taxes", reader)
        }
        if (total == null) {
            throw Util.missingProperty("total", "total", reader)
        }
        if (totalFees == null) {
            throw Util.missingProperty("totalFees", "totalFees", reader)
        }
        if (totalSurcharges == null) {
            throw Util.missingProperty(
                "totalSurcharges", "totalSurcharges",
                reader
            )
        }
        if (totalTaxes == null) {
            throw Util.missingProperty(
                "totalTaxes", "totalTaxes",
                reader
            )
        }
        // Every local is non-null here, so the values pass straight to the constructor in
        // declaration order.
        return AirOfferDetailsResp.UnitPrice.Prices(
            base,
            surcharges,
            taxes,
            total,
            totalFees,
            totalSurcharges,
            totalTaxes
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AirOfferDetailsResp.UnitPrice.Prices?) {
        // A null Prices is refused rather than written as JSON null; callers that need null must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in this fixed order whatever order they were read in, and unknown keys
        // skipped by fromJson are not reproduced.
        writer.beginObject()
        writer.name("base")
        priceAdapter.toJson(writer, value_.base)
        writer.name("surcharges")
        listOfPriceAdapter.toJson(writer, value_.surcharges)
        writer.name("taxes")
        listOfPriceAdapter.toJson(writer, value_.taxes)
        writer.name("total")
        priceAdapter.toJson(writer, value_.total)
        writer.name("totalFees")
        priceAdapter.toJson(writer, value_.totalFees)
        writer.name("totalSurcharges")
        priceAdapter.toJson(writer, value_.totalSurcharges)
        writer.name("totalTaxes")
        priceAdapter.toJson(writer, value_.totalTaxes)
        writer.endObject()
    }
}
