/*
 * Parses and writes a single flight segment, ItineraryOrderResp.FlightInformation.Bound.Flight,
 * which has seventeen nullable fields. fromJson declares one local per field, then walks the
 * object once. Each matched key index routes its value to one of five shared adapters: string,
 * Boolean, Int, and the nested Arrival and Departure adapters that Moshi looks up. The model is
 * built only after endObject. toJson writes every key in the same order as the options list.
 * Because every field is nullable, a sparse object such as {"id":"A1"} gives a Flight with only id
 * set.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ItineraryOrderResp_FlightInformation_Bound_FlightJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItineraryOrderResp.FlightInformation.Bound.Flight>() {
    /**
     * Seventeen keys map to indices 0 through 16, and each index is tied to a branch in fromJson.
     * Inserting a key in the middle shifts every later index, so the branches must be renumbered
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aircraftCode", "arrival",
        "bookingClass", "cabin", "departed", "departure", "duration", "fareClass", "fareFamilyCode",
        "id", "marketingAirlineCode", "marketingFlightNumber", "operatingAirlineCode",
        "operatingAirlineFlightNumber", "operatingAirlineName", "statusCode",
        "isPendingApproval")

    /**
     * This adapter is shared by twelve string fields, from aircraftCode to statusCode. The
     * "aircraftCode" label only names it for Moshi's error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "aircraftCode")

    private val nullableArrivalAdapter:
            JsonAdapter<ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival?> =
        moshi.adapter(ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival::class.java,
            emptySet(), "arrival")

    /**
     * Used for both departed and isPendingApproval. Moshi's Boolean reading accepts only true,
     * false or null, so a quoted "true" fails the read instead of becoming true.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "departed")

    private val nullableDepartureAdapter:
            JsonAdapter<ItineraryOrderResp.FlightInformation.Bound.Flight.Departure?> =
        moshi.adapter(ItineraryOrderResp.FlightInformation.Bound.Flight.Departure::class.java,
            emptySet(), "departure")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null becomes null. A fractional value
     * such as 90.5, or a number outside the Int range, makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    public override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.FlightInformation.Bound.Flight")
        append(')') }

    public override fun fromJson(reader: JsonReader):
            ItineraryOrderResp.FlightInformation.Bound.Flight {
        // These locals are declared before beginObject, unlike in the other adapters. Declaring
        // them only sets initial nulls and reads nothing from the stream, so the order does not
        // change parsing.
        var aircraftCode: String? = null
        var arrival: ItineraryOrderResp.FlightInformation.Bound.Flight.Arrival? = null
        var bookingClass: String? = null
        var cabin: String? = null
        var departed: Boolean? = null
        var departure: ItineraryOrderResp.FlightInformation.Bound.Flight.Departure? = null
        var duration: Int? = null
        var fareClass: String? = null
        var fareFamilyCode: String? = null
        var id: String? = null
        var marketingAirlineCode: String? = null
        var marketingFlightNumber: String? = null
        var operatingAirlineCode: String? = null
        var operatingAirlineFlightNumber: String? = null
        var operatingAirlineName: String? = null
        var statusCode: String? = null
        var isPendingApproval: Boolean? = null
        // Every selectName call below depends on the reader being inside this object, so nothing
        // may read from the reader between beginObject and the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> aircraftCode = this.nullableStringAdapter.fromJson(reader)
                1 -> arrival = this.nullableArrivalAdapter.fromJson(reader)
                2 -> bookingClass = this.nullableStringAdapter.fromJson(reader)
                3 -> cabin = this.nullableStringAdapter.fromJson(reader)
                4 -> departed = this.nullableBooleanAdapter.fromJson(reader)
                5 -> departure = this.nullableDepartureAdapter.fromJson(reader)
                // A numeric string such as "90" is also accepted here, because Moshi's int reading
                // parses a string token that holds a whole number.
                6 -> duration = this.nullableIntAdapter.fromJson(reader)
                7 -> fareClass = this.nullableStringAdapter.fromJson(reader)
                8 -> fareFamilyCode = this.nullableStringAdapter.fromJson(reader)
                9 -> id = this.nullableStringAdapter.fromJson(reader)
                10 -> marketingAirlineCode = this.nullableStringAdapter.fromJson(reader)
                11 -> marketingFlightNumber = this.nullableStringAdapter.fromJson(reader)
                12 -> operatingAirlineCode = this.nullableStringAdapter.fromJson(reader)
                13 -> operatingAirlineFlightNumber = this.nullableStringAdapter.fromJson(reader)
                14 -> operatingAirlineName = this.nullableStringAdapter.fromJson(reader)
                15 -> statusCode = this.nullableStringAdapter.fromJson(reader)
                // isPendingApproval is the last index, 16. Any key added to options after it takes
                // 17 and needs its own branch, or its value is left unread.
                16 -> isPendingApproval = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.FlightInformation.Bound.Flight(
            aircraftCode = aircraftCode,
            arrival = arrival,
            bookingClass = bookingClass,
            cabin = cabin,
            departed = departed,
            departure = departure,
            duration = duration,
            fareClass = fareClass,
            fareFamilyCode = fareFamilyCode,
            id = id,
            marketingAirlineCode = marketingAirlineCode,
            marketingFlightNumber = marketingFlightNumber,
            operatingAirlineCode = operatingAirlineCode,
            operatingAirlineFlightNumber = operatingAirlineFlightNumber,
            operatingAirlineName = operatingAirlineName,
            statusCode = statusCode,
            isPendingApproval = isPendingApproval,
        )
    }

    public override fun toJson(writer: JsonWriter,
            `value`: ItineraryOrderResp.FlightInformation.Bound.Flight?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so the output of toJson matches the
        // layout that fromJson expects. Whether null fields appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("aircraftCode")
        this.nullableStringAdapter.toJson(writer, value.aircraftCode)
        writer.name("arrival")
        this.nullableArrivalAdapter.toJson(writer, value.arrival)
        writer.name("bookingClass")
        this.nullableStringAdapter.toJson(writer, value.bookingClass)
        writer.name("cabin")
        this.nullableStringAdapter.toJson(writer, value.cabin)
        writer.name("departed")
        this.nullableBooleanAdapter.toJson(writer, value.departed)
        writer.name("departure")
        // The nested Departure object is written by whatever adapter Moshi resolved at
        // construction, so its inner keys are defined there, not in this class.
        this.nullableDepartureAdapter.toJson(writer, value.departure)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value.duration)
        writer.name("fareClass")
        this.nullableStringAdapter.toJson(writer, value.fareClass)
        writer.name("fareFamilyCode")
        this.nullableStringAdapter.toJson(writer, value.fareFamilyCode)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("marketingAirlineCode")
        this.nullableStringAdapter.toJson(writer, value.marketingAirlineCode)
        writer.name("marketingFlightNumber")
        this.nullableStringAdapter.toJson(writer, value.marketingFlightNumber)
        writer.name("operatingAirlineCode")
        this.nullableStringAdapter.toJson(writer, value.operatingAirlineCode)
        writer.name("operatingAirlineFlightNumber")
        this.nullableStringAdapter.toJson(writer, value.operatingAirlineFlightNumber)
        writer.name("operatingAirlineName")
        this.nullableStringAdapter.toJson(writer, value.operatingAirlineName)
        writer.name("statusCode")
        this.nullableStringAdapter.toJson(writer, value.statusCode)
        writer.name("isPendingApproval")
        this.nullableBooleanAdapter.toJson(writer, value.isPendingApproval)
        writer.endObject()
    }
}
