/*
 * Converts UpdateAwardContactsRequest.Notification to and from a JSON object with Moshi. fromJson
 * walks the object's keys, matches each one by index against the options table, and hands its
 * value to a delegate adapter fetched from the Moshi instance at construction. toJson writes the
 * same three keys in a fixed order. All three properties are nullable, so an absent key or a JSON
 * null leaves that property null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardContactsRequest.Notification
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.UpdateAwardContactsRequest.Phone

class UpdateAwardContactsRequest_NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "travelerId")

    /**
     * email and travelerId share this adapter; the "email" argument is only the field name Moshi
     * reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "email"
    )

    private val nullablePhoneAdapter: JsonAdapter<Phone?> = moshi.adapter(
        Phone::class.java, emptySet(), "phone"
    )

    /**
     * 61 is the exact length: 21 for "GeneratedJsonAdapter(", 39 for the class name and 1 for ")".
     */
    override fun toString(): String =  buildString(61) {
            append("GeneratedJsonAdapter(").append("UpdateAwardContactsRequest.Notification").append(')')
        }

    override fun fromJson(reader: JsonReader): Notification? {
        var email: String? = null
        var phone: Phone? = null
        var travelerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options (0 to 2), or -1 for a key not in
            // the table; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> phone = nullablePhoneAdapter.fromJson(reader)
                2 -> travelerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because skipping only the name leaves a value as the
                    // next token and the following selectName would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notification(
            email = email,
            phone =phone,
            travelerId = travelerId
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification?) {
        // A caller that may pass null wraps this adapter with nullSafe(), which handles null
        // before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        // The name is always written; whether a null value then appears depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullablePhoneAdapter.toJson(writer, value.phone)
        writer.name("travelerId")
        nullableStringAdapter.toJson(writer, value.travelerId)
        writer.endObject()
    }
}
