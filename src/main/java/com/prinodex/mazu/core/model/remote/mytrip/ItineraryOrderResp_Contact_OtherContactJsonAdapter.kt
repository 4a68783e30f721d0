/*
 * Handles the nested contact person object, with lastName and firstName as nullable strings.
 * fromJson fills whichever of the two keys is present, ignores others, and builds
 * Contact.OtherContact. toJson writes lastName before firstName, the same order as the options
 * list. A single Moshi string adapter reads and writes both names.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ItineraryOrderResp_Contact_OtherContactJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItineraryOrderResp.Contact.OtherContact>() {
    /**
     * The order sets the indices used below: "lastName" is 0 and "firstName" is 1, so reordering
     * this list without updating the when branches would swap the names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastName", "firstName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastName")

    /**
     * 61 is 21 for "GeneratedJsonAdapter(", 39 for "ItineraryOrderResp.Contact.OtherContact" and 1
     * for ")".
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Contact.OtherContact")
        append(')') }

    public override fun fromJson(reader: JsonReader): ItineraryOrderResp.Contact.OtherContact {
        reader.beginObject()
        var lastName: String? = null
        var firstName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> lastName = this.nullableStringAdapter.fromJson(reader)
                // A JSON number under firstName is still read, as its text form, because Moshi's
                // string reading accepts numeric tokens.
                1 -> firstName = this.nullableStringAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.Contact.OtherContact(
            lastName = lastName,
            firstName = firstName,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ItineraryOrderResp.Contact.OtherContact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, value.firstName)
        writer.endObject()
    }
}
