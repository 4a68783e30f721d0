/*
 * Converts one order object between JSON and TalvaViaResp.Order, and the list adapter calls it for
 * each array element. Three delegate adapters are fetched from Moshi once at construction and
 * reused on every call. Reading collects each known key into a local variable and builds the order
 * after the closing brace. Writing emits the three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TalvaViaResp_OrderJsonAdapter(moshi: Moshi) : JsonAdapter<TalvaViaResp.Order>() {
    /**
     * Indices 0, 1 and 2 here must match the branches in fromJson, so reordering these names
     * changes which field each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("flightInfo", "ordersId", "pnr")

    private val nullableFlightInfoAdapter: JsonAdapter<TalvaViaResp.Order.FlightInfo?> =
        moshi.adapter(
            TalvaViaResp.Order.FlightInfo::class.java,
            emptySet(),
            "flightInfo"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "ordersId"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pnr")

    /**
     * Capacity 42 = 21 for the prefix + 20 for "TalvaViaResp.Order" + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TalvaViaResp.Order").append(')')
    }

    override fun fromJson(reader: JsonReader): TalvaViaResp.Order {
        // Each starts as null, so an absent key yields a null property rather than an error.
        var flightInfo: TalvaViaResp.Order.FlightInfo? = null
        var ordersId: List<String>? = null
        var pnr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"pnr":"X","extra":1}, pnr gives 2 and stores "X", extra gives -1 and is
            // skipped, and flightInfo and ordersId stay null. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> flightInfo = nullableFlightInfoAdapter.fromJson(reader)

                1 -> ordersId = nullableListOfStringAdapter.fromJson(reader)

                2 -> pnr = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TalvaViaResp.Order(
            flightInfo = flightInfo,
            ordersId = ordersId,
            pnr = pnr
        )
    }

    override fun toJson(writer: JsonWriter, value: TalvaViaResp.Order?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("flightInfo")
        nullableFlightInfoAdapter.toJson(writer, value.flightInfo)
        writer.name("ordersId")
        nullableListOfStringAdapter.toJson(writer, value.ordersId)
        writer.name("pnr")
        nullableStringAdapter.toJson(writer, value.pnr)
        writer.endObject()
    }
}
