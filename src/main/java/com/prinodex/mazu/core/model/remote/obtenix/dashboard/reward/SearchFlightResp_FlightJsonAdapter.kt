/*
 * Reads and writes a Flight with Moshi: lists of offers, details and flight numbers, plus a direct
 * flag and a ranking. Each property's adapter is obtained from the Moshi instance once, at
 * construction, and reused on every call, so nested element types are resolved through that
 * instance and are not built here. fromJson fills local variables that start as null, matching
 * keys by index, so any key missing from the input stays null. toJson always writes all five keys
 * in one fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
class SearchFlightResp_FlightJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight>() {
    /**
     * Indices 0 to 4 map to the when branches in fromJson. Inserting a name in this list shifts
     * every index after it, so the branches would have to shift with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "airOffers",
        "flightDetails",
        "flightNo",
        "isDirect",
        "ranking"
    )

    /**
     * newParameterizedType builds List<AirOffer> as a runtime Type, which lets Moshi resolve an
     * adapter for the element type.
     */
    private val nullableListOfAirOfferAdapter: JsonAdapter<List<SearchFlightResp.Flight.AirOffer>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchFlightResp.Flight.AirOffer::class.java
            ),
            emptySet(), "airOffers"
        )

    private val nullableListOfFlightDetailAdapter: JsonAdapter<List<SearchFlightResp.Flight.FlightDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchFlightResp.Flight.FlightDetail::class.java
            ),
            emptySet(), "flightDetails"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "flightNo"
        )

    /**
     * javaObjectType gives the boxed Boolean class, which can hold null, whereas
     * Boolean::class.java is the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDirect")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ranking")

    /**
     * The capacity of 45 is 21 characters for the prefix, 23 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight {
        var airOffers: List<SearchFlightResp.Flight.AirOffer>? = null
        var flightDetails: List<SearchFlightResp.Flight.FlightDetail>? = null
        var flightNo: List<String>? = null
        var isDirect: Boolean? = null
        var ranking: Int? = null
        // beginObject requires the next token to open an object, so a JSON null at this position
        // is not accepted here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> airOffers = nullableListOfAirOfferAdapter.fromJson(reader)
                1 -> flightDetails = nullableListOfFlightDetailAdapter.fromJson(reader)
                2 -> flightNo = nullableListOfStringAdapter.fromJson(reader)
                3 -> isDirect = nullableBooleanAdapter.fromJson(reader)
                4 -> ranking = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SearchFlightResp.Flight(
            airOffers = airOffers,
            flightDetails = flightDetails,
            flightNo = flightNo,
            isDirect = isDirect,
            ranking = ranking,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchFlightResp.Flight?) {
        if (value == null) {
            // The message refers to nullSafe(), the Moshi wrapper that handles null before this
            // method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("airOffers")
        nullableListOfAirOfferAdapter.toJson(writer, value.airOffers)
        writer.name("flightDetails")
        nullableListOfFlightDetailAdapter.toJson(writer, value.flightDetails)
        writer.name("flightNo")
        nullableListOfStringAdapter.toJson(writer, value.flightNo)
        writer.name("isDirect")
        nullableBooleanAdapter.toJson(writer, value.isDirect)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value.ranking)
        writer.endObject()
    }
}
