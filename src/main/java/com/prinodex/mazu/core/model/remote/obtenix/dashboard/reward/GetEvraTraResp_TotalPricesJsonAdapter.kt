/*
 * Reads and writes a price total made of three nested objects: fees, surcharges and taxes. Each
 * one is handled by the adapter the Moshi instance supplies for its type. All three keys are
 * required and none may be null. A null value fails as soon as it is read, and a missing key fails
 * only after the whole object has been consumed. The three delegate adapters are fetched once,
 * when this adapter is built, and reused on every call.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetEvraTraResp_TotalPricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEvraTraResp.TotalPrices>() {
    /**
     * Options indices 0, 1 and 2 map to totalFees, totalSurcharges and totalTaxes in the when
     * below. Reordering one list without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalFees", "totalSurcharges",
        "totalTaxes")

    private val totalFeesAdapter: JsonAdapter<GetEvraTraResp.TotalPrices.TotalFees> =
        moshi.adapter(GetEvraTraResp.TotalPrices.TotalFees::class.java, emptySet(), "totalFees")

    private val totalSurchargesAdapter:
            JsonAdapter<GetEvraTraResp.TotalPrices.TotalSurcharges> =
        moshi.adapter(GetEvraTraResp.TotalPrices.TotalSurcharges::class.java, emptySet(),
            "totalSurcharges")

    private val totalTaxesAdapter: JsonAdapter<GetEvraTraResp.TotalPrices.TotalTaxes> =
        moshi.adapter(GetEvraTraResp.TotalPrices.TotalTaxes::class.java, emptySet(), "totalTaxes")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.TotalPrices").append(')') }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.TotalPrices {
        var totalFees: GetEvraTraResp.TotalPrices.TotalFees? = null
        var totalSurcharges: GetEvraTraResp.TotalPrices.TotalSurcharges? = null
        var totalTaxes: GetEvraTraResp.TotalPrices.TotalTaxes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The delegate reads the entire nested object, so any error it raises comes out of
                // this line before later keys are read.
                0 -> totalFees = totalFeesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalFees", "totalFees", reader)
                1 -> totalSurcharges = totalSurchargesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalSurcharges", "totalSurcharges", reader)
                2 -> totalTaxes = totalTaxesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalTaxes", "totalTaxes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order. With only {"totalTaxes":{...}} in the input, the error
        // names totalFees, the first missing key.
        return GetEvraTraResp.TotalPrices(
            totalFees = totalFees ?: throw Util.missingProperty("totalFees", "totalFees", reader),
            totalSurcharges = totalSurcharges ?: throw Util.missingProperty("totalSurcharges",
                "totalSurcharges", reader),
            totalTaxes = totalTaxes ?: throw Util.missingProperty("totalTaxes", "totalTaxes", reader)
        )
    }

    /**
     * Each nested value is written through its delegate adapter, so those adapters, not this one,
     * decide the shape of each block.
     */
    override fun toJson(writer: JsonWriter, value_: GetEvraTraResp.TotalPrices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalFees")
        totalFeesAdapter.toJson(writer, value_.totalFees)
        writer.name("totalSurcharges")
        totalSurchargesAdapter.toJson(writer, value_.totalSurcharges)
        writer.name("totalTaxes")
        totalTaxesAdapter.toJson(writer, value_.totalTaxes)
        writer.endObject()
    }
}
