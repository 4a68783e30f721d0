/*
 * Converts CheckoutRequestBody.Contact to and from a JSON object with two required strings,
 * travelerId and email. fromJson accepts them in any order and skips unknown names. It throws when
 * either value is JSON null or missing. toJson writes both fields in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CheckoutRequestBody_ContactJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutRequestBody.Contact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("travelerId", "email")

  /**
   * A single string adapter is shared by travelerId and email.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "travelerId")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CheckoutRequestBody.Contact").append(')') }

  public override fun fromJson(reader: JsonReader): CheckoutRequestBody.Contact {
    var travelerId: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, naming the field that held it.
        0 -> travelerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("travelerId",
            "travelerId", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // travelerId is checked first, so if both are absent the error names travelerId.
    return CheckoutRequestBody.Contact(
        travelerId = travelerId ?: throw missingProperty("travelerId", "travelerId", reader),
        email = email ?: throw missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CheckoutRequestBody.Contact?) {
    // Null values are rejected; callers need the nullSafe wrapper to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("travelerId")
    stringAdapter.toJson(writer, value.travelerId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
