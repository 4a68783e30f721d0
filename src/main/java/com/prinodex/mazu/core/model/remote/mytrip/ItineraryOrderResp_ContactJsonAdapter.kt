/*
 * Maps ItineraryOrderResp.Contact to and from JSON with two strings, email and travelerId, and one
 * nested object. fromJson sends the nested value to an adapter that Moshi looks up for
 * Contact.OtherContact, so parsing of that object is handed off while the outer loop tracks only
 * key positions. toJson writes the three keys in the same order as the options list.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ItineraryOrderResp_ContactJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItineraryOrderResp.Contact>() {
    /**
     * The JSON key is "otherContacter" while the model property is otherContact. Index 1 links the
     * two, so renaming either side needs a change both here and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "otherContacter",
        "travelerId")

    /**
     * One string adapter is shared by email and travelerId. The "email" argument is only a label
     * for Moshi's error reporting, not a key that is looked up.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Moshi resolves this at construction, so any failure to find an adapter for OtherContact
     * shows up when this adapter is built, not on the first parse.
     */
    private val nullableOtherContactAdapter: JsonAdapter<ItineraryOrderResp.Contact.OtherContact?> =
        moshi.adapter(ItineraryOrderResp.Contact.OtherContact::class.java, emptySet(),
            "otherContact")

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Contact")
        append(')') }

    public override fun fromJson(reader: JsonReader): ItineraryOrderResp.Contact {
        reader.beginObject()
        var email: String? = null
        var otherContact: ItineraryOrderResp.Contact.OtherContact? = null
        var travelerId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> email = this.nullableStringAdapter.fromJson(reader)
                1 -> otherContact = this.nullableOtherContactAdapter.fromJson(reader)
                2 -> travelerId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.Contact(
            email = email,
            otherContact = otherContact,
            travelerId = travelerId,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ItineraryOrderResp.Contact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        // Writing the server's key spelling here, not the property name, keeps a write-then-read
        // round trip landing in index 1.
        writer.name("otherContacter")
        this.nullableOtherContactAdapter.toJson(writer, value.otherContact)
        writer.name("travelerId")
        this.nullableStringAdapter.toJson(writer, value.travelerId)
        writer.endObject()
    }
}
