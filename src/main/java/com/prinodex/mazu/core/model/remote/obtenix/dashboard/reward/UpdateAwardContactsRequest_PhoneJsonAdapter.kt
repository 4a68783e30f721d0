/*
 * Converts UpdateAwardContactsRequest.Phone to and from JSON with Moshi, and both countryCode and
 * number are required. fromJson collects the two strings while walking the object. It rejects an
 * explicit null as soon as it is read, but it reports a missing key only after the whole object
 * has been consumed. toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardContactsRequest.Phone

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class UpdateAwardContactsRequest_PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<Phone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "number")

    /**
     * Both properties share this adapter, which returns null for a JSON null; that is why each
     * read below is checked.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "countryCode"
    )

    /**
     * 54 = 21 for "GeneratedJsonAdapter(" + 32 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("UpdateAwardContactsRequest.Phone").append(')')
        }

    override fun fromJson(reader: JsonReader): Phone? {
        var countryCode: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        // "countryCode": null fails here with a JsonDataException that names the
                        // JSON path, before any later keys are read.
                        throw unexpectedNull("countryCode", "countryCode", reader)
                    }
                }

                1 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw unexpectedNull("number", "number", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen is still null here, so for example {"number":"123"} reaches
        // missingProperty for countryCode.
        return Phone(
            countryCode = countryCode ?: throw missingProperty("countryCode", "countryCode", reader),
            number = number ?: throw missingProperty("number", "number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Phone?) {
        // Callers holding a nullable Phone wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
