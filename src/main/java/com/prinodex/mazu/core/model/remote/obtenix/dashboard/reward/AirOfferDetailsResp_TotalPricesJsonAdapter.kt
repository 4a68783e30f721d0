/*
 * Maps AirOfferDetailsResp.TotalPrices to and from a JSON object holding three nested objects:
 * totalFees, totalSurcharges and totalTaxes. The Moshi instance supplies one delegate per nested
 * type at construction, and fromJson routes each matched key to its delegate while skipping
 * unknown keys. toJson writes the three names in the same order as the options list, which fixes
 * the output order whatever the input order was. Every part is optional, so a missing key leaves
 * its part null in the result.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AirOfferDetailsResp_TotalPricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.TotalPrices>() {
    /**
     * Indices 0, 1 and 2 follow this list order and must stay in step with the when branches;
     * adding a fourth total means adding a name here, a delegate, a local, a branch and a write in
     * toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalFees", "totalSurcharges",
            "totalTaxes")

    /**
     * Each delegate is looked up once here instead of per call, so building this adapter fails
     * early if the Moshi instance cannot provide an adapter for one of the nested types.
     */
    private val nullableTotalFeesAdapter: JsonAdapter<AirOfferDetailsResp.TotalPrices.TotalFees?> =
            moshi.adapter(AirOfferDetailsResp.TotalPrices.TotalFees::class.java, emptySet(),
            "totalFees")

    private
            val nullableTotalSurchargesAdapter: JsonAdapter<AirOfferDetailsResp.TotalPrices.TotalSurcharges?> =
            moshi.adapter(AirOfferDetailsResp.TotalPrices.TotalSurcharges::class.java, emptySet(),
            "totalSurcharges")

    private val nullableTotalTaxesAdapter: JsonAdapter<AirOfferDetailsResp.TotalPrices.TotalTaxes?> =
            moshi.adapter(AirOfferDetailsResp.TotalPrices.TotalTaxes::class.java, emptySet(),
            "totalTaxes")

    /**
     * 53 equals 21 prefix characters plus 31 for the type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.TotalPrices").append(')')
    }

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.TotalPrices {
        var totalFees: AirOfferDetailsResp.TotalPrices.TotalFees? = null
        var totalSurcharges: AirOfferDetailsResp.TotalPrices.TotalSurcharges? = null
        var totalTaxes: AirOfferDetailsResp.TotalPrices.TotalTaxes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index outside 0..2 other than -1 is not possible because the options list holds
            // exactly three names.
            when (reader.selectName(options)) {
                0 -> totalFees = nullableTotalFeesAdapter.fromJson(reader)
                1 -> totalSurcharges = nullableTotalSurchargesAdapter.fromJson(reader)
                2 -> totalTaxes = nullableTotalTaxesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipValue the unknown key's value would be read as the next name and
                    // the loop would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.TotalPrices(
            totalFees = totalFees,
            totalSurcharges = totalSurcharges,
            totalTaxes = totalTaxes
        )
    }

    /**
     * Output order is always totalFees, totalSurcharges, totalTaxes; a null part is written or
     * omitted according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.TotalPrices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalFees")
        nullableTotalFeesAdapter.toJson(writer, value.totalFees)
        writer.name("totalSurcharges")
        nullableTotalSurchargesAdapter.toJson(writer, value.totalSurcharges)
        writer.name("totalTaxes")
        nullableTotalTaxesAdapter.toJson(writer, value.totalTaxes)
        writer.endObject()
    }
}
