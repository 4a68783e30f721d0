/*
 * Converts LoginRequest to and from a JSON object with Moshi, using the keys password, username
 * and recaptcha. The options table fixes which branch of fromJson each key reaches. Two delegate
 * String adapters read and write the values: the non-null one for the two required fields, and the
 * nullable one for recaptcha. fromJson gathers values into locals while scanning and builds the
 * object only after endObject, and toJson writes the three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequest>() {
    /**
     * Order matters: selectName returns 0, 1 or 2 by position in this list, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password", "username",
        "recaptcha")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "password")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "recaptcha")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }

    public override fun fromJson(reader: JsonReader): LoginRequest {
        var password: String? = null
        var username: String? = null
        var recaptcha: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key is caught after the loop
                // instead.
                0 -> password = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("password", "password", reader)
                1 -> username = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("username", "username", reader)
                2 -> recaptcha = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Repeated keys keep their last value, and a missing recaptcha simply stays null.
        return LoginRequest(
            password = password ?: throw Util.missingProperty("password", "password", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            recaptcha = recaptcha
        )
    }

    public override fun toJson(writer: JsonWriter, LoginRequest: LoginRequest?) {
        if (LoginRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, LoginRequest.password)
        writer.name("username")
        stringAdapter.toJson(writer, LoginRequest.username)
        writer.name("recaptcha")
        nullableStringAdapter.toJson(writer, LoginRequest.recaptcha)
        writer.endObject()
    }
}
