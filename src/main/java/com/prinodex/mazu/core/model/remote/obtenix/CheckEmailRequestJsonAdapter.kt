/*
 * Converts CheckEmailRequest to and from a JSON object with the keys email and recaptcha. fromJson
 * accepts the two keys in any order and skips unknown keys, and it builds the object only after
 * the closing brace. toJson writes both keys in a fixed order. One String adapter obtained from
 * Moshi serves both fields.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
public class CheckEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "recaptcha")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(${"CheckEmailRequest"})"

  override fun fromJson(reader: JsonReader): CheckEmailRequest {
    var email: String? = null
    var recaptcha: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails at once. A key that never appears fails only after
        // endObject, with a missing-property error.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        1 -> recaptcha = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "recaptcha", "recaptcha", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckEmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        recaptcha = recaptcha ?: throw Util.missingProperty("recaptcha", "recaptcha",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckEmailRequest?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("recaptcha")
    stringAdapter.toJson(writer, value.recaptcha)
    writer.endObject()
  }

}
