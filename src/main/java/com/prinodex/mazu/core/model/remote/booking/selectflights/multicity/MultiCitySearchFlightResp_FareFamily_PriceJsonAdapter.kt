/*
 * Converts between JSON and MultiCitySearchFlightResp.FareFamily.Price. It has three required
 * Amount fields and one optional Discount. fromJson collects the four values in whatever order the
 * keys arrive and skips unknown names. After endObject it checks the required ones and builds the
 * Price. toJson always writes the names in the order base, total, discount, totalTaxes. Amount and
 * Discount conversion is delegated to adapters that Moshi resolves once, when this adapter is
 * constructed.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
@Suppress(
        "DEPRECATION",
        "ArrayInDataClass",
        "EnumEntryName",
        "RemoveRedundantQualifierName",
        "UnusedImport"
)
public class MultiCitySearchFlightResp_FareFamily_PriceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.FareFamily.Price>() {
    /**
     * Each index is the branch number used in fromJson: 0 is base, 1 is total, 2 is discount and 3
     * is totalTaxes. An unlisted name gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "total", "discount",
            "totalTaxes")

    /**
     * This single Amount delegate is reused for base, total and totalTaxes, so all three amounts
     * go through the same conversion.
     */
    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter<Amount>(Amount::class.java,
            emptySet(), "base")

    private val nullableDiscountAdapter: JsonAdapter<Discount?> =
            moshi.adapter<Discount?>(Discount::class.java, emptySet(), "discount")

    /**
     * The capacity 64 is 21 for the prefix, plus 42 for the type name, plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp.FareFamily.Price")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): MultiCitySearchFlightResp.FareFamily.Price {
        var base: Amount? = null
        var total: Amount? = null
        var discount: Discount? = null
        var totalTaxes: Amount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = amountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("base", "base", reader)
                1 -> total = amountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("total", "total", reader)
                // discount has no null check, so an explicit null and an absent key both leave it
                // null. The constructor below accepts that.
                2 -> discount = nullableDiscountAdapter.fromJson(reader)
                3 -> totalTaxes = amountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("totalTaxes", "totalTaxes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The elvis checks below run in argument order. If both base and totalTaxes are missing,
        // only base is reported.
        reader.endObject()
        return MultiCitySearchFlightResp.FareFamily.Price(
            base = base ?: throw Util.missingProperty("base", "base", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            discount = discount,
            totalTaxes = totalTaxes ?: throw
                    Util.missingProperty("totalTaxes", "totalTaxes", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: MultiCitySearchFlightResp.FareFamily.Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        amountAdapter.toJson(writer, value_.base)
        writer.name("total")
        amountAdapter.toJson(writer, value_.total)
        writer.name("discount")
        // When the delegate writes a JSON null for a missing discount, the writer's serializeNulls
        // setting decides whether the discount name is kept in the output.
        nullableDiscountAdapter.toJson(writer, value_.discount)
        writer.name("totalTaxes")
        amountAdapter.toJson(writer, value_.totalTaxes)
        writer.endObject()
    }
}
