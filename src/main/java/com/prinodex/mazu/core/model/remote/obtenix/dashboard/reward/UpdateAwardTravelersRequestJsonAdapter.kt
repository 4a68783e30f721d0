/*
 * Converts UpdateAwardTravelersRequest to and from JSON with Moshi, and handles only the travelers
 * key. Each array element goes through a list adapter to whatever adapter Moshi resolves for
 * Traveler, so the rules for each element come from that class. The list is required: a JSON null
 * or a missing key throws, while an empty array is accepted.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardTravelersRequest.Traveler

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class UpdateAwardTravelersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAwardTravelersRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("travelers")

    /**
     * Types.newParameterizedType keeps the element type of List<Traveler>, which List::class.java
     * alone would lose, so Moshi can pick the Traveler adapter for each item.
     */
    private val listOfTravelerAdapter: JsonAdapter<List<Traveler>> = moshi.adapter<List<Traveler>>(
        Types.newParameterizedType(List::class.java, Traveler::class.java), emptySet(), "travelers"
    )

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UpdateAwardTravelersRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateAwardTravelersRequest? {
        var travelers: List<Traveler>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    travelers = listOfTravelerAdapter.fromJson(reader)
                    if (travelers == null) {
                        // "travelers": null fails here at once, while {} reaches missingProperty
                        // only after endObject; [] passes as an empty list.
                        throw unexpectedNull("travelers", "travelers", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps unknown keys such as extra
                    // metadata from stopping the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateAwardTravelersRequest(
            travelers = travelers ?: throw missingProperty("travelers", "travelers", reader)
        )
    }

    /**
     * A null value throws here, so callers that may hold null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UpdateAwardTravelersRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("travelers")
        listOfTravelerAdapter.toJson(writer, value.travelers)
        writer.endObject()
    }
}
