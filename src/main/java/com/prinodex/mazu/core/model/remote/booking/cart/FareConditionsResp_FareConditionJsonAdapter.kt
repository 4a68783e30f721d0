/*
 * Reads and writes one FareCondition as a JSON object holding a conditions array and a flightId
 * string. Keys may arrive in any order, and unrecognized ones are skipped along with their values.
 * The array goes to a Moshi list adapter over Condition, and the string goes to Moshi's String
 * adapter.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
class FareConditionsResp_FareConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FareConditionsResp.FareCondition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conditions",
        "flightId")

    private val listOfConditionAdapter: JsonAdapter<List<FareConditionsResp.FareCondition.Condition>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FareConditionsResp.FareCondition.Condition::class.java)
            , emptySet(), "conditions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(), "flightId")

    /**
     * 54 is 21 for the prefix, 32 for the nested class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(54)
            .append("GeneratedJsonAdapter(")
            .append("FareConditionsResp.FareCondition")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader):FareConditionsResp.FareCondition  {
        var conditions: List<FareConditionsResp.FareCondition.Condition>? = null
        var flightId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options, so 0 is conditions and 1 is flightId; -1 is any
            // other key, whose name and value are both skipped to keep the reader aligned on the
            // next key.
            when (reader.selectName(options)) {
                0 -> {
                    conditions = listOfConditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditions", "conditions", reader)
                }

                1 -> {
                    flightId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightId", "flightId", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so an object missing both keys reports
        // conditions; a key present with a null value was already rejected inside the loop.
        return FareConditionsResp.FareCondition(
            conditions= conditions ?: throw Util.missingProperty("conditions", "conditions", reader),
            flightId= flightId ?: throw Util.missingProperty("flightId", "flightId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FareConditionsResp.FareCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in the same order as the options list, conditions first.
        writer.beginObject()
        writer.name("conditions")
        listOfConditionAdapter.toJson(writer, value_.conditions)

        writer.name("flightId")
        stringAdapter.toJson(writer, value_.flightId)

        writer.endObject()
    }
}
