/*
 * Converts FareConditionsResp to and from a JSON object with the single key fareConditions,
 * handing the array to a list adapter obtained from Moshi, which uses the FareCondition adapter
 * for each element.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class FareConditionsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FareConditionsResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fareConditions")

    private val listOfFareConditionAdapter:
        JsonAdapter<List<FareConditionsResp.FareCondition>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FareConditionsResp.FareCondition::class.java)
            , emptySet(), "fareConditions")

    /**
     * Capacity 40 is the exact length: 21 characters of prefix, 18 of class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("FareConditionsResp")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader):FareConditionsResp {
        var fareConditions: List<FareConditionsResp.FareCondition>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for fareConditions or -1 for any
            // other key; if the key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    fareConditions = listOfFareConditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fareConditions", "fareConditions", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails here only after the whole object is consumed, while an explicit null
        // already failed inside the loop via unexpectedNull; an empty array is accepted.
        return FareConditionsResp(
            fareConditions= fareConditions ?: throw Util.missingProperty("fareConditions", "fareConditions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FareConditionsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fareConditions")
        listOfFareConditionAdapter.toJson(writer, value_.fareConditions)
        writer.endObject()
    }
}
