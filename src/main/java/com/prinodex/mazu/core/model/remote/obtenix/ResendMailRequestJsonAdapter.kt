/*
 * Converts a ResendMailRequest to and from a JSON object whose keys are birthDate, email,
 * firstname, lastname and type, all of them required strings. Reading matches keys by their index
 * in one Options table and collects the values in nullable locals. It builds the object only after
 * the closing brace, so a missing key surfaces at the end while a JSON null fails as soon as its
 * key is read. Writing emits the five keys in that same table order.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
@Suppress("NonAsciiCharacters", "unused", "FunctionName", "UNUSED_ANONYMOUS_PARAMETER")
class ResendMailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResendMailRequest>() {
    /**
     * The index order here fixes the when branches in fromJson: birthDate is 0 and type is 4, so
     * inserting a name shifts every later branch.
     */
    private val options: Options = Options.of("birthDate", "email", "firstname", "lastname", "type")
    /**
     * One String adapter serves all five properties in both directions. The "birthDate" argument
     * is the field name passed to the lookup, not a limit on which properties use the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "birthDate")

    override fun fromJson(reader: JsonReader): ResendMailRequest {
        var birthDate: String? = null
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values, so extra fields do
            // not fail the read. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
                    "birthDate", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                2 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname",
                    "firstname", reader)
                3 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname",
                    "lastname", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction runs after endObject. The first still-null argument, checked from birthDate
        // through type, names the missing property in the error.
        return ResendMailRequest(birthDate = birthDate ?: throw Util.missingProperty("birthDate",
            "birthDate", reader), email = email ?: throw Util.missingProperty("email", "email",
            reader), firstname = firstname ?: throw Util.missingProperty("firstname", "firstname",
            reader), lastname = lastname ?: throw Util.missingProperty("lastname", "lastname",
            reader), type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    /**
     * A null ResendMailRequest is rejected here; only the nullSafe() wrapper turns it into a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: ResendMailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity 39 matches the result's length: 21 characters for "GeneratedJsonAdapter(", 17
     * for "ResendMailRequest" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("ResendMailRequest")
        append(')')
    }
}
