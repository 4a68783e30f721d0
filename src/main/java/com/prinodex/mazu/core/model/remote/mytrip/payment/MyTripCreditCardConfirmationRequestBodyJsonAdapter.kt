/*
 * Reads and writes MyTripCreditCardConfirmationRequestBody as a JSON object whose
 * challenge3DSResponse and checkoutId keys are both required and non-null. fromJson collects the
 * values in any order and skips unknown keys. After the object closes, it checks that each key was
 * present before building the object. toJson writes both keys in a fixed order through the same
 * non-null string adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class MyTripCreditCardConfirmationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyTripCreditCardConfirmationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge3DSResponse",
      "checkoutId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challenge3DSResponse")

  /**
   * Capacity 61 matches the 21 prefix characters, the 39-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MyTripCreditCardConfirmationRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): MyTripCreditCardConfirmationRequestBody {
    reader.beginObject()
    var challenge3DSResponse: String? = null
    var checkoutId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once with unexpectedNull, while an absent key is caught only
          // after endObject.
          challenge3DSResponse = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("challenge3DSResponse",
              "challenge3DSResponse", reader)
        }
        1 -> {
          checkoutId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("checkoutId", "checkoutId", reader)
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so when both keys are missing the error names
    // challenge3DSResponse.
    if (challenge3DSResponse == null) {
      throw Util.missingProperty("challenge3DSResponse", "challenge3DSResponse",
          reader)
    }
    if (checkoutId == null) {
      throw Util.missingProperty("checkoutId", "checkoutId", reader)
    }
    return MyTripCreditCardConfirmationRequestBody(
        challenge3DSResponse = challenge3DSResponse,
        checkoutId = checkoutId
    )
  }

  override fun toJson(writer: JsonWriter, value: MyTripCreditCardConfirmationRequestBody?) {
    // A null value throws instead of writing JSON null, so callers need a nullSafe wrapper for
    // that.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("challenge3DSResponse")
    stringAdapter.toJson(writer, value.challenge3DSResponse)
    writer.name("checkoutId")
    stringAdapter.toJson(writer, value.checkoutId)
    writer.endObject()
  }
}
