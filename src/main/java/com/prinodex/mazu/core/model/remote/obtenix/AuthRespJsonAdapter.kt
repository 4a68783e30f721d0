/*
 * Reads and writes AuthResp as a JSON object with six keys, using one Moshi adapter per value
 * type, each built once in the constructor. fromJson gathers fields into nullable locals, skips
 * unknown keys, and checks the required fields after the object closes. A required field can fail
 * in two ways: a JSON null fails at its key, while an absent key fails when the result is built.
 * toJson writes the six keys in declaration order.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
internal class AuthRespJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "expiresIn",
      "refreshToken", "email", "type", "passwordHints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "expiresIn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "refreshToken")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON null, unlike the
   * primitive one.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "passwordHints")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AuthResp").append(')') }

  override fun fromJson(reader: JsonReader): AuthResp {
    var accessToken: String? = null
    var expiresIn: Int? = null
    var refreshToken: String? = null
    var email: String? = null
    var type: String? = null
    var passwordHints: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string key throws here, before the rest of the object is
        // read, not when the object is closed.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expiresIn", reader)
        2 -> refreshToken = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        5 -> passwordHints = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent required key throws missingProperty, checked in argument order; a body lacking
    // both accessToken and expiresIn fails on accessToken first.
    return AuthResp(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expiresIn", reader),
        refreshToken = refreshToken,
        email = email,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        passwordHints = passwordHints
    )
  }

  /**
   * Throws on a null value rather than writing JSON null; callers who need null output wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AuthResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("expiresIn")
    intAdapter.toJson(writer, value.expiresIn)
    writer.name("refreshToken")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("passwordHints")
    nullableBooleanAdapter.toJson(writer, value.passwordHints)
    writer.endObject()
  }
}
