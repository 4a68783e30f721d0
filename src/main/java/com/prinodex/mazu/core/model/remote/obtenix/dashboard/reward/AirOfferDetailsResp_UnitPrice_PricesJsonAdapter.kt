/*
 * Converts the prices block of a unit price, which holds two lists of line items and three total
 * objects, between JSON and AirOfferDetailsResp.UnitPrice.Prices. The constructor obtains five
 * delegate adapters from Moshi, two of them for parameterized List types. fromJson and toJson
 * route each property through its delegate, so parsing of the list elements and the totals happens
 * in those adapters rather than here. Reading accepts any key order and skips unknown keys, while
 * writing emits the five properties in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AirOfferDetailsResp_UnitPrice_PricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices>() {
    /**
     * Positions 0 to 4 in this list are the when cases in fromJson, so inserting a name anywhere
     * but the end shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "surcharges",
        "taxes",
        "totalFees",
        "totalSurcharges",
        "totalTaxes"
    )

    /**
     * Types.newParameterizedType builds the List<Surcharge> type, so Moshi returns a list adapter
     * that reads a JSON array and parses each element with the adapter it resolves for Surcharge.
     */
    private val nullableListOfSurchargeAdapter: JsonAdapter<List<AirOfferDetailsResp.UnitPrice.Prices.Surcharge>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AirOfferDetailsResp.UnitPrice.Prices.Surcharge::class.java), emptySet(), "surcharges")

    private val nullableListOfTaxeAdapter: JsonAdapter<List<AirOfferDetailsResp.UnitPrice.Prices.Taxe>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AirOfferDetailsResp.UnitPrice.Prices.Taxe::class.java), emptySet(), "taxes")

    private val nullableTotalFeesAdapter: JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices.TotalFees?> =
        moshi.adapter(AirOfferDetailsResp.UnitPrice.Prices.TotalFees::class.java, emptySet(), "totalFees")

    private val nullableTotalSurchargesAdapter: JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices.TotalSurcharges?> =
        moshi.adapter(AirOfferDetailsResp.UnitPrice.Prices.TotalSurcharges::class.java, emptySet(), "totalSurcharges")

    private val nullableTotalTaxesAdapter: JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices.TotalTaxes?> =
        moshi.adapter(AirOfferDetailsResp.UnitPrice.Prices.TotalTaxes::class.java, emptySet(), "totalTaxes")


    /**
     * The capacity 58 is 21 characters of prefix, 36 of type name and one parenthesis.
     */
    override fun toString(): String = StringBuilder(58).append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.UnitPrice.Prices").append(')').toString()

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.Prices {
        var surcharges: List<AirOfferDetailsResp.UnitPrice.Prices.Surcharge>? = null
        var taxes: List<AirOfferDetailsResp.UnitPrice.Prices.Taxe>? = null
        var totalFees: AirOfferDetailsResp.UnitPrice.Prices.TotalFees? = null
        var totalSurcharges: AirOfferDetailsResp.UnitPrice.Prices.TotalSurcharges? = null
        var totalTaxes: AirOfferDetailsResp.UnitPrice.Prices.TotalTaxes? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for surcharges or taxes yields a null list, while an empty array
                // yields an empty list, so callers can tell the two apart.
                0 -> surcharges = nullableListOfSurchargeAdapter.fromJson(reader)
                1 -> taxes = nullableListOfTaxeAdapter.fromJson(reader)
                2 -> totalFees = nullableTotalFeesAdapter.fromJson(reader)
                3 -> totalSurcharges = nullableTotalSurchargesAdapter.fromJson(reader)
                4 -> totalTaxes = nullableTotalTaxesAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // Every property is nullable, so an empty object {} produces a Prices with all five fields
        // null rather than an error.
        return AirOfferDetailsResp.UnitPrice.Prices(surcharges, taxes, totalFees, totalSurcharges, totalTaxes)
    }

    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.UnitPrice.Prices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surcharges")
        nullableListOfSurchargeAdapter.toJson(writer, value.surcharges)
        writer.name("taxes")
        nullableListOfTaxeAdapter.toJson(writer, value.taxes)
        writer.name("totalFees")
        nullableTotalFeesAdapter.toJson(writer, value.totalFees)
        writer.name("totalSurcharges")
        nullableTotalSurchargesAdapter.toJson(writer, value.totalSurcharges)
        writer.name("totalTaxes")
        nullableTotalTaxesAdapter.toJson(writer, value.totalTaxes)
        writer.endObject()
    }
}
