/*
 * Reads and writes MyTripCreditCardAuthorizationRequestBody as a JSON object with the string keys
 * prime, sessionId and checkoutId. toJson rejects a null body, then writes the keys in that order
 * with one String adapter shared by all three. fromJson loops over the object's names and assigns
 * each recognised value. It fails immediately on an explicit null, discards unknown names with
 * their values, and keeps the later value when a name appears twice. The object is built only
 * after endObject, where each still-null local reports a missing property.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class MyTripCreditCardAuthorizationRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyTripCreditCardAuthorizationRequestBody>() {
  /**
   * This order fixes the indices 0 to 2 used in fromJson, so reordering it without changing the
   * branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prime", "sessionId", "checkoutId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "prime")

  override fun toJson(writer: JsonWriter, value_: MyTripCreditCardAuthorizationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prime")
    stringAdapter.toJson(writer, value_.prime)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("checkoutId")
    stringAdapter.toJson(writer, value_.checkoutId)
    writer.endObject()
  }

  /**
   * 62 is the 21-character prefix, plus the 40-character class name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("MyTripCreditCardAuthorizationRequestBody")
      .append(')') }

  override fun fromJson(reader: JsonReader): MyTripCreditCardAuthorizationRequestBody {
    reader.beginObject()
    var prime: String? = null
    var sessionId: String? = null
    var checkoutId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            prime = stringAdapter.fromJson(reader)
            if (prime == null) {
                throw Util.unexpectedNull("prime", "prime", reader)
            }
        }
        1 -> {
            sessionId = stringAdapter.fromJson(reader)
            if (sessionId == null) {
                throw Util.unexpectedNull("sessionId", "sessionId",
                    reader)
            }
        }
        2 -> {
            checkoutId = stringAdapter.fromJson(reader)
            if (checkoutId == null) {
                throw Util.unexpectedNull("checkoutId", "checkoutId",
                    reader)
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
    // Input such as {"prime":"p","sessionId":null} stops at sessionId with an unexpected-null
    // error and never reaches this point.
    return MyTripCreditCardAuthorizationRequestBody(
        prime = prime ?: throw Util.missingProperty("prime", "prime",
            reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId",
            "sessionId", reader),
        checkoutId = checkoutId ?: throw Util.missingProperty(
            "checkoutId", "checkoutId", reader)
    )
  }
}
