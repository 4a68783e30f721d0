/*
 * Maps a traveler's price breakdown between JSON and the Prices model: a base amount, lists of
 * surcharges and taxes, and four summary objects. Each field goes to its own sub-adapter, obtained
 * from Moshi when this adapter is constructed, so the nested types' rules for required fields and
 * nulls live in those adapters rather than here. fromJson collects the seven fields by key index
 * and builds Prices at the end, with absent fields left null. toJson writes all seven keys in the
 * same order as the options list.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Traveler.Prices

class GetEvraTraResp_Traveler_PricesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.Traveler.Prices>() {
    /**
     * The position of each name here is the branch number used in fromJson. Reordering or
     * inserting a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "base",
            "surcharges",
            "taxes",
            "total",
            "totalFees",
            "totalSurcharges",
            "totalTaxes",
        )

    private val nullableBaseAdapter: JsonAdapter<Prices.Base?> =
        moshi.adapter(Prices.Base::class.java, emptySet(), "base")

    /**
     * Types.newParameterizedType builds the runtime type List<Surcharge>, which lets Moshi return
     * a list adapter that decodes each array element with the adapter it holds for Surcharge.
     */
    private val nullableListOfSurchargeAdapter: JsonAdapter<List<Prices.Surcharge>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Prices.Surcharge::class.java),
            emptySet(),
            "surcharges",
        )

    private val nullableListOfTaxAdapter: JsonAdapter<List<Prices.Tax>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Prices.Tax::class.java),
            emptySet(),
            "taxes",
        )

    private val nullableTotalAdapter: JsonAdapter<Prices.Total?> =
        moshi.adapter(Prices.Total::class.java, emptySet(), "total")

    private val nullableTotalFeesAdapter: JsonAdapter<Prices.TotalFees?> =
        moshi.adapter(Prices.TotalFees::class.java, emptySet(), "totalFees")

    private val nullableTotalSurchargesAdapter: JsonAdapter<Prices.TotalSurcharges?> =
        moshi.adapter(Prices.TotalSurcharges::class.java, emptySet(), "totalSurcharges")

    private val nullableTotalTaxesAdapter: JsonAdapter<Prices.TotalTaxes?> =
        moshi.adapter(Prices.TotalTaxes::class.java, emptySet(), "totalTaxes")

    override fun toString(): String =
        buildString(capacity = 54) {
            append("GeneratedJsonAdapter(")
            append("GetEvraTraResp.Traveler.Prices")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler.Prices {
        var base: Prices.Base? = null
        var surcharges: List<Prices.Surcharge>? = null
        var taxes: List<Prices.Tax>? = null
        var total: Prices.Total? = null
        var totalFees: Prices.TotalFees? = null
        var totalSurcharges: Prices.TotalSurcharges? = null
        var totalTaxes: Prices.TotalTaxes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Take {"base":{...},"taxes":[],"fees":1} as an example. Branch 0 sets base, and
            // branch 2 sets taxes to an empty list, which differs from the null left when the key
            // is absent. The unknown fees key falls to -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> base = nullableBaseAdapter.fromJson(reader)
                1 -> surcharges = nullableListOfSurchargeAdapter.fromJson(reader)
                2 -> taxes = nullableListOfTaxAdapter.fromJson(reader)
                3 -> total = nullableTotalAdapter.fromJson(reader)
                4 -> totalFees = nullableTotalFeesAdapter.fromJson(reader)
                5 -> totalSurcharges = nullableTotalSurchargesAdapter.fromJson(reader)
                6 -> totalTaxes = nullableTotalTaxesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before construction so the enclosing reader resumes after
        // this object. Prices is built only once every member has been read.
        reader.endObject()
        return GetEvraTraResp.Traveler.Prices(
            base = base,
            surcharges = surcharges,
            taxes = taxes,
            total = total,
            totalFees = totalFees,
            totalSurcharges = totalSurcharges,
            totalTaxes = totalTaxes,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetEvraTraResp.Traveler.Prices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed straight to the sub-adapters, so whether a null appears in the
        // output depends on those adapters and on the writer's settings.
        writer.beginObject()
        writer.name("base")
        nullableBaseAdapter.toJson(writer, value.base)
        writer.name("surcharges")
        nullableListOfSurchargeAdapter.toJson(writer, value.surcharges)
        writer.name("taxes")
        nullableListOfTaxAdapter.toJson(writer, value.taxes)
        writer.name("total")
        nullableTotalAdapter.toJson(writer, value.total)
        writer.name("totalFees")
        nullableTotalFeesAdapter.toJson(writer, value.totalFees)
        writer.name("totalSurcharges")
        nullableTotalSurchargesAdapter.toJson(writer, value.totalSurcharges)
        writer.name("totalTaxes")
        nullableTotalTaxesAdapter.toJson(writer, value.totalTaxes)
        writer.endObject()
    }
}
