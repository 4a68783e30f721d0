/*
 * Converts a baggage JSON object to and from BaggageResp.Baggage using Moshi. Each field's
 * delegate adapter is fetched from the Moshi instance once, at construction. fromJson matches keys
 * against the options table by index, holds the values in locals, and builds the object only after
 * the closing brace. toJson writes all six keys back in the table's order. Traveler entries are
 * read and written by whatever adapter Moshi supplies for BaggageResp.Traveler.
 */
package com.prinodex.mazu.core.model.remote.mytrip.baggage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class BaggageResp_BaggageJsonAdapter(moshi: Moshi) :
        JsonAdapter<BaggageResp.Baggage>() {
    /**
     * selectName returns a name's index in this table, and the branches in fromJson switch on that
     * index. Reordering the names without renumbering those branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "flightIds", "route",
            "serviceCode", "serviceId", "travelers")

    /**
     * Shared by description, serviceCode and serviceId. It accepts JSON null, so each of those
     * three may be null or absent and simply stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
                    emptySet(), "flightIds")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "route")

    private val nullableListOfTravelerAdapter: JsonAdapter<List<BaggageResp.Traveler>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BaggageResp.Traveler::class.java),
                    emptySet(), "travelers")

    /**
     * Capacity 41 is the exact length of the result: 21 for the prefix, 19 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BaggageResp.Baggage").append(')')
    }

    override fun fromJson(reader: JsonReader): BaggageResp.Baggage {
        var description: String? = null
        var flightIds: List<String>? = null
        var route: String? = null
        var serviceCode: String? = null
        var serviceId: String? = null
        var travelers: List<BaggageResp.Traveler>? = null

        reader.beginObject()
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                // flightIds and route are required. An explicit JSON null is rejected here, while
                // a key that never appears is reported as missing when the object is built below.
                1 -> flightIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightIds", "flightIds", reader)
                2 -> route = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("route", "route", reader)
                3 -> serviceCode = nullableStringAdapter.fromJson(reader)
                4 -> serviceId = nullableStringAdapter.fromJson(reader)
                5 -> travelers = nullableListOfTravelerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaggageResp.Baggage(
            description = description,
            flightIds = flightIds
            ?: throw Util.missingProperty("flightIds", "flightIds", reader),
            route = route ?: throw Util.missingProperty("route", "route", reader),
            serviceCode = serviceCode,
            serviceId = serviceId,
            travelers = travelers,
        )
    }

    override fun toJson(writer: JsonWriter, value: BaggageResp.Baggage?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Null nullable fields are still passed to their adapters rather than skipped, so the
        // writer's null handling decides what is emitted.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("flightIds")
        listOfStringAdapter.toJson(writer, value.flightIds)

        writer.name("route")
        stringAdapter.toJson(writer, value.route)

        writer.name("serviceCode")
        nullableStringAdapter.toJson(writer, value.serviceCode)

        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)

        writer.name("travelers")
        nullableListOfTravelerAdapter.toJson(writer, value.travelers)

        writer.endObject()
    }
}
