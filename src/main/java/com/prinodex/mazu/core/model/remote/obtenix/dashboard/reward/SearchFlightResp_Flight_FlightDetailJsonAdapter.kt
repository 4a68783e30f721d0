/*
 * Maps a FlightDetail between JSON and Kotlin through Moshi. A FlightDetail carries aircraft and
 * airline codes, flight numbers, an id, a duration, a pending-approval flag, and nested Arrival
 * and Departure objects. The adapters for the nested and boxed types are resolved from the Moshi
 * instance once, at construction. fromJson matches each key to an index in the option table and
 * stores the value in a local that starts as null, so any of the eleven properties can come back
 * null when its key is absent. toJson writes all eleven keys in a fixed order and throws on a null
 * FlightDetail.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
class SearchFlightResp_Flight_FlightDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.FlightDetail>() {
    /**
     * selectName returns the position in this list. "isPendingApproval" sits last at index 10,
     * even though it is declared out of alphabetical order, so a new name added before it would
     * shift its branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "aircraftCode",
        "arrival",
        "departure",
        "duration",
        "id",
        "marketingAirlineCode",
        "marketingFlightNumber",
        "operatingAirlineCode",
        "operatingAirlineFlightNumber",
        "operatingAirlineName",
        "isPendingApproval"
    )

    /**
     * Seven keys share this adapter: aircraftCode, id, the two marketing fields and the three
     * operating-airline fields, at indices 0 and 4 to 9.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "aircraftCode")

    /**
     * Arrival and Departure are single nested objects, so each adapter is looked up by its plain
     * class, without a parameterized type.
     */
    private val nullableArrivalAdapter: JsonAdapter<SearchFlightResp.Flight.Arrival?> =
        moshi.adapter(
            SearchFlightResp.Flight.Arrival::class.java,
            emptySet(), "arrival"
        )

    private val nullableDepartureAdapter: JsonAdapter<SearchFlightResp.Flight.Departure?> =
        moshi.adapter(
            SearchFlightResp.Flight.Departure::class.java,
            emptySet(), "departure"
        )

    /**
     * javaObjectType gives the boxed Integer, so a duration can be null rather than defaulting to
     * a primitive zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isPendingApproval")

    /**
     * The capacity of 58 is 21 characters for the prefix, 36 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.FlightDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.FlightDetail {
        var aircraftCode: String? = null
        var arrival: SearchFlightResp.Flight.Arrival? = null
        var departure: SearchFlightResp.Flight.Departure? = null
        var duration: Int? = null
        var id: String? = null
        var marketingAirlineCode: String? = null
        var marketingFlightNumber: String? = null
        var operatingAirlineCode: String? = null
        var operatingAirlineFlightNumber: String? = null
        var operatingAirlineName: String? = null
        var isPendingApproval: Boolean? = null
        // beginObject requires an object token at this position, so a JSON null is not accepted
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "duration" returns 3 and is read as an Int, while any name not
            // in the list returns -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> aircraftCode = nullableStringAdapter.fromJson(reader)
                1 -> arrival = nullableArrivalAdapter.fromJson(reader)
                2 -> departure = nullableDepartureAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> marketingAirlineCode = nullableStringAdapter.fromJson(reader)
                6 -> marketingFlightNumber = nullableStringAdapter.fromJson(reader)
                7 -> operatingAirlineCode = nullableStringAdapter.fromJson(reader)
                8 -> operatingAirlineFlightNumber = nullableStringAdapter.fromJson(reader)
                9 -> operatingAirlineName = nullableStringAdapter.fromJson(reader)
                10 -> isPendingApproval = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this detail so
        // that an enclosing list adapter can continue.
        reader.endObject()
        return SearchFlightResp.Flight.FlightDetail(
            aircraftCode = aircraftCode,
            arrival = arrival,
            departure = departure,
            duration = duration,
            id = id,
            marketingAirlineCode = marketingAirlineCode,
            marketingFlightNumber = marketingFlightNumber,
            operatingAirlineCode = operatingAirlineCode,
            operatingAirlineFlightNumber = operatingAirlineFlightNumber,
            operatingAirlineName = operatingAirlineName,
            isPendingApproval = isPendingApproval,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchFlightResp.Flight.FlightDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the option table, which puts isPendingApproval
        // last.
        writer.beginObject()
        writer.name("aircraftCode")
        nullableStringAdapter.toJson(writer, value.aircraftCode)
        writer.name("arrival")
        nullableArrivalAdapter.toJson(writer, value.arrival)
        writer.name("departure")
        nullableDepartureAdapter.toJson(writer, value.departure)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("marketingAirlineCode")
        nullableStringAdapter.toJson(writer, value.marketingAirlineCode)
        writer.name("marketingFlightNumber")
        nullableStringAdapter.toJson(writer, value.marketingFlightNumber)
        writer.name("operatingAirlineCode")
        nullableStringAdapter.toJson(writer, value.operatingAirlineCode)
        writer.name("operatingAirlineFlightNumber")
        nullableStringAdapter.toJson(writer, value.operatingAirlineFlightNumber)
        writer.name("operatingAirlineName")
        nullableStringAdapter.toJson(writer, value.operatingAirlineName)
        writer.name("isPendingApproval")
        nullableBooleanAdapter.toJson(writer, value.isPendingApproval)
        writer.endObject()
    }
}
