/*
 * Converts the top-level itinerary detail object to and from JSON. It hands checkIn,
 * flightInformation and travelDocuments to adapters fetched from the same Moshi instance, and
 * reads the four string fields with one shared string adapter. fromJson keeps a nullable local per
 * field, fills it as keys arrive in any order, and constructs the response once the object closes.
 * toJson writes all seven keys in a fixed order, whichever of them were present on input.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ItineraryOrderByObtenixDetailRespJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<ItineraryOrderByObtenixDetailResp>() {
    /**
     * Branch numbers in fromJson are positions in this list, from checkIn at 0 to creationDateTime
     * at 6. A new key must be appended here and given a matching branch and writer call.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("checkIn", "flightInformation", "id", "travelDocuments", "token", "channel", "creationDateTime")

    private val nullableCheckInAdapter: JsonAdapter<ItineraryOrderByObtenixDetailResp.CheckIn?> =
        moshi.adapter(ItineraryOrderByObtenixDetailResp.CheckIn::class.java, emptySet(), "checkIn")

    private val nullableFlightInformationAdapter:
            JsonAdapter<ItineraryOrderByObtenixDetailResp.FlightInformation?> =
        moshi.adapter(ItineraryOrderByObtenixDetailResp.FlightInformation::class.java, emptySet(),
            "flightInformation")

    /**
     * Shared by id, token, channel and creationDateTime; the id label is only the name given when
     * requesting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Built as the parameterized type List<String> so that list elements are decoded as strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "travelDocuments")

    /**
     * The capacity is 55: 21 for the prefix, 33 for "ItineraryOrderByObtenixDetailResp" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderByObtenixDetailResp").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderByObtenixDetailResp {
        var _reader = reader
        var checkIn: ItineraryOrderByObtenixDetailResp.CheckIn? = null
        var flightInformation: ItineraryOrderByObtenixDetailResp.FlightInformation? = null
        var id: String? = null
        var travelDocuments: List<String>? = null
        var token: String? = null
        var channel: String? = null
        var creationDateTime: String? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            // For example {"id":"A1","extra":5} matches id at index 2 and sends extra to the -1
            // branch, giving a response with only id set.
            when (_reader.selectName(options)) {
                0 -> {
                    checkIn = nullableCheckInAdapter.fromJson(_reader)
                }
                1 -> {
                    flightInformation = nullableFlightInformationAdapter.fromJson(_reader)
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(_reader)
                }
                3 -> {
                    travelDocuments = nullableListOfStringAdapter.fromJson(_reader)
                }
                4 -> {
                    token = nullableStringAdapter.fromJson(_reader)
                }
                5 -> {
                    channel = nullableStringAdapter.fromJson(_reader)
                }
                6 -> {
                    creationDateTime = nullableStringAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    _reader.skipName()
                    // skipValue steps over the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
            // A field absent from the input reaches the constructor as null, the same result as an
            // explicit JSON null on a known key.
            return ItineraryOrderByObtenixDetailResp(
                checkIn =checkIn,
                flightInformation = flightInformation,
                id = id,
                travelDocuments = travelDocuments,
                token = token,
                channel = channel,
                creationDateTime = creationDateTime
            )

    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderByObtenixDetailResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; with serializeNulls off, JsonWriter
        // drops the name together with the null.
        writer.beginObject()
        writer.name("checkIn")
        nullableCheckInAdapter.toJson(writer, value_.checkIn)
        writer.name("flightInformation")
        nullableFlightInformationAdapter.toJson(writer, value_.flightInformation)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("travelDocuments")
        nullableListOfStringAdapter.toJson(writer, value_.travelDocuments)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value_.channel)
        writer.name("creationDateTime")
        nullableStringAdapter.toJson(writer, value_.creationDateTime)
        writer.endObject()
    }

}
