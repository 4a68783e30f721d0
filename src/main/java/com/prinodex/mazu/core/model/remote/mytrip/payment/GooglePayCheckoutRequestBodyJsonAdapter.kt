/*
 * Converts GooglePayCheckoutRequestBody to and from a JSON object with the string keys token,
 * checkoutId and fingerprintSessionId. Writing refuses a null body, then emits the three keys in
 * that fixed order through one String adapter shared by all fields. Reading walks the object once
 * and matches each key against the options table. A repeated key keeps the last value seen, and
 * unknown keys are skipped along with their values. An explicit null fails at that key, while an
 * absent key fails only after the whole object has been consumed.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class GooglePayCheckoutRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GooglePayCheckoutRequestBody>() {
  /**
   * The position in this list is the index selectName returns, so it must stay in step with the
   * when branches 0, 1 and 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "checkoutId",
      "fingerprintSessionId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "token")

  override fun toJson(writer: JsonWriter, value_: GooglePayCheckoutRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("checkoutId")
    stringAdapter.toJson(writer, value_.checkoutId)
    writer.name("fingerprintSessionId")
    stringAdapter.toJson(writer, value_.fingerprintSessionId)
    writer.endObject()
  }

  /**
   * Capacity 50 is exactly the 21-character prefix, the 28-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GooglePayCheckoutRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): GooglePayCheckoutRequestBody {
    reader.beginObject()
    var token: String? = null
    var checkoutId: String? = null
    var fingerprintSessionId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            token = stringAdapter.fromJson(reader)
            if (token == null) {
                throw Util.unexpectedNull("token", "token",
                    reader)
            }
        }
        1 -> {
            checkoutId = stringAdapter.fromJson(reader)
            if (checkoutId == null) {
                throw Util.unexpectedNull("checkoutId",
                    "checkoutId", reader)
            }
        }
        2 -> {
            fingerprintSessionId = stringAdapter.fromJson(reader)
            if (fingerprintSessionId == null) {
                throw Util.unexpectedNull(
                    "fingerprintSessionId", "fingerprintSessionId", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"token":"t","x":1} skips x, then fails here because checkoutId was never set.
    return GooglePayCheckoutRequestBody(
        token = token ?: throw Util.missingProperty("token", "token",
            reader),
        checkoutId = checkoutId ?: throw Util.missingProperty(
          "checkoutId", "checkoutId", reader),
        fingerprintSessionId = fingerprintSessionId ?: throw
            Util.missingProperty("fingerprintSessionId",
            "fingerprintSessionId", reader)
    )
  }
}
