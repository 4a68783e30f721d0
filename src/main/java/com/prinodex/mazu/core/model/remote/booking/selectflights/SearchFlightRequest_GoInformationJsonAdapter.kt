/*
 * Reads and writes SearchFlightRequest.GoInformation as a JSON object with two required
 * properties, a String fareFamilyCode and a List<String> flightIds. Unknown names are skipped. A
 * required property given as JSON null or left absent raises an exception instead of producing an
 * object.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class SearchFlightRequest_GoInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFlightRequest.GoInformation>() {

    /**
     * The branch numbers in fromJson are the positions of these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fareFamilyCode",
        "flightIds",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "fareFamilyCode",
    )

    /**
     * Parameterized with Types so Moshi resolves an adapter for List<String>; it is not nullable,
     * so a JSON null list fails.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "flightIds",
    )

    override fun toString(): String =
        StringBuilder(55).append("GeneratedJsonAdapter(").append("SearchFlightRequest.GoInformation")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): SearchFlightRequest.GoInformation {
        reader.beginObject()
        var fareFamilyCode: String? = null
        var flightIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with unexpectedNull; absence is caught after the loop
                    // with missingProperty.
                    fareFamilyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fareFamilyCode",
                            "fareFamilyCode",
                            reader,
                        )
                }
                1 -> {
                    flightIds = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("flightIds", "flightIds", reader)
                }
                -1 -> {
                    // Names outside the table return -1 and are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required, with no defaults, so the plain constructor suffices and no
        // mask is kept.
        return SearchFlightRequest.GoInformation(
            fareFamilyCode = fareFamilyCode
                ?: throw Util.missingProperty("fareFamilyCode", "fareFamilyCode", reader),
            flightIds = flightIds
                ?: throw Util.missingProperty("flightIds", "flightIds", reader),
        )
    }

    /**
     * Throws on a null value; wrap with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: SearchFlightRequest.GoInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fareFamilyCode")
        stringAdapter.toJson(writer, value.fareFamilyCode)
        writer.name("flightIds")
        listOfStringAdapter.toJson(writer, value.flightIds)
        writer.endObject()
    }
}
