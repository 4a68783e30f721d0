/*
 * Converts a flight details object between JSON and TalvaViaResp.Order.FlightInfo, and the order
 * adapter calls it for its flightInfo key. All five fields are strings, so one string adapter,
 * fetched from Moshi at construction, serves every one of them. Reading fills five locals by
 * option index and builds the object at the end. Writing emits the same five keys in declaration
 * order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TalvaViaResp_Order_FlightInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TalvaViaResp.Order.FlightInfo>() {
    /**
     * This order sets the indices 0 to 4 that fromJson switches on, so inserting a name shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "airlineCode",
        "arrival",
        "departure",
        "departureDate",
        "flightNumber"
    )

    /**
     * All five fields share this adapter, even though it was requested under the first field's
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "airlineCode")

    /**
     * Capacity 53 = 21 for the prefix + 31 for "TalvaViaResp.Order.FlightInfo" + 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TalvaViaResp.Order.FlightInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TalvaViaResp.Order.FlightInfo {
        var airlineCode: String? = null
        var arrival: String? = null
        var departure: String? = null
        var departureDate: String? = null
        var flightNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one, because each
            // branch simply reassigns its variable.
            when (reader.selectName(options)) {
                0 -> airlineCode = nullableStringAdapter.fromJson(reader)

                1 -> arrival = nullableStringAdapter.fromJson(reader)

                2 -> departure = nullableStringAdapter.fromJson(reader)

                3 -> departureDate = nullableStringAdapter.fromJson(reader)

                4 -> flightNumber = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TalvaViaResp.Order.FlightInfo(
            airlineCode = airlineCode,
            arrival = arrival,
            departure = departure,
            departureDate = departureDate,
            flightNumber = flightNumber,
        )
    }

    override fun toJson(writer: JsonWriter, value: TalvaViaResp.Order.FlightInfo?) {
        // Only a null root value throws here. Null fields inside the object are handed to the
        // string adapter instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("airlineCode")
        nullableStringAdapter.toJson(writer, value.airlineCode)
        writer.name("arrival")
        nullableStringAdapter.toJson(writer, value.arrival)
        writer.name("departure")
        nullableStringAdapter.toJson(writer, value.departure)
        writer.name("departureDate")
        nullableStringAdapter.toJson(writer, value.departureDate)
        writer.name("flightNumber")
        nullableStringAdapter.toJson(writer, value.flightNumber)
        writer.endObject()
    }
}
