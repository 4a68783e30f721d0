/*
 * Maps LinePayCheckoutRequestBody to and from a JSON object holding the string keys checkoutId and
 * fingerprintSessionId. Writing refuses a null body and emits both keys in that order through a
 * single shared String adapter. Reading consumes the object in one pass. A known key with a null
 * value fails at once, a repeated key keeps its last value, and unknown keys are skipped with
 * their values, including nested ones. A key left unset fails only after endObject.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class LinePayCheckoutRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinePayCheckoutRequestBody>() {
  /**
   * selectName returns 0 for checkoutId and 1 for fingerprintSessionId, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checkoutId",
      "fingerprintSessionId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "checkoutId")

  override fun toJson(writer: JsonWriter, value_: LinePayCheckoutRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkoutId")
    stringAdapter.toJson(writer, value_.checkoutId)
    writer.name("fingerprintSessionId")
    stringAdapter.toJson(writer, value_.fingerprintSessionId)
    writer.endObject()
  }

  /**
   * 48 is 21 for the prefix, plus 26 for the class name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("LinePayCheckoutRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): LinePayCheckoutRequestBody {
    reader.beginObject()
    var checkoutId: String? = null
    var fingerprintSessionId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            checkoutId = stringAdapter.fromJson(reader)
            if (checkoutId == null) {
                throw Util.unexpectedNull("checkoutId",
                    "checkoutId", reader)
            }
        }
        1 -> {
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
    // An input of {"checkoutId":"c"} passes the loop but fails here on fingerprintSessionId.
    return LinePayCheckoutRequestBody(
        checkoutId = checkoutId ?: throw Util.missingProperty(
            "checkoutId", "checkoutId", reader),
        fingerprintSessionId = fingerprintSessionId ?: throw
            Util.missingProperty("fingerprintSessionId",
            "fingerprintSessionId", reader)
    )
  }
}
