/*
 * Reads and writes TicketSearchFlightRequest.GoInformation as a JSON object with two required
 * properties, a fare family code string and a list of flight id strings, using a String adapter
 * and a List<String> adapter from Moshi. Neither property has a default, so fromJson calls the
 * constructor directly once the object ends, with no bit mask or reflection.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
public class TicketSearchFlightRequest_GoInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketSearchFlightRequest.GoInformation>() {
    /**
     * selectName returns 0 for fareFamilyCode and 1 for flightIds, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fareFamilyCode", "flightIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fareFamilyCode")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "flightIds")

    /**
     * 61 is 21 characters of prefix, 39 of the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("TicketSearchFlightRequest.GoInformation").append(')')
        }

    override fun fromJson(reader: JsonReader): TicketSearchFlightRequest.GoInformation {
        var fareFamilyCode: String? = null
        var flightIds: List<String>? = null
        reader.beginObject()
        // Names may come in any order; unknown ones are skipped with their values, and a repeated
        // name keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here, while an absent name fails after the loop with
                // missingProperty, so both properties must be present and non-null.
                0 -> fareFamilyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fareFamilyCode",
                        "fareFamilyCode", reader)
                // An empty array yields an empty list, which passes the null check.
                1 -> flightIds = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("flightIds", "flightIds", reader)
            }
        }
        reader.endObject()
        return TicketSearchFlightRequest.GoInformation(
            fareFamilyCode = fareFamilyCode ?: throw Util.missingProperty("fareFamilyCode", "fareFamilyCode", reader),
            flightIds = flightIds ?: throw Util.missingProperty("flightIds", "flightIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketSearchFlightRequest.GoInformation?) {
        // Null input is rejected; wrap with nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fareFamilyCode")
        stringAdapter.toJson(writer, value_.fareFamilyCode)
        writer.name("flightIds")
        listOfStringAdapter.toJson(writer, value_.flightIds)
        writer.endObject()
    }
}
