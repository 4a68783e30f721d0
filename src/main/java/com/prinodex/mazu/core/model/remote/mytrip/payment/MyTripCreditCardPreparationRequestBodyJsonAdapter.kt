/*
 * Reads and writes MyTripCreditCardPreparationRequestBody as a JSON object with three required,
 * non-null string keys: prime, checkoutId and fingerprintSessionId. fromJson reads them in any
 * order with one shared string adapter and skips unknown keys. After the object closes, it checks
 * that each key was seen before calling the constructor. toJson writes the three keys in
 * declaration order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class MyTripCreditCardPreparationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyTripCreditCardPreparationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prime", "checkoutId",
      "fingerprintSessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prime")

  /**
   * Capacity 60 is the 21 prefix characters plus the 38-character class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("MyTripCreditCardPreparationRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): MyTripCreditCardPreparationRequestBody {
    reader.beginObject()
    var prime: String? = null
    var checkoutId: String? = null
    var fingerprintSessionId: String? = null
    while (reader.hasNext()) {
      // Index 0, 1 or 2 follows the order of names in options; -1 is any other key, whose name and
      // value are both skipped.
      when (reader.selectName(options)) {
        0 -> {
          prime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("prime", "prime", reader)
        }
        1 -> {
          checkoutId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("checkoutId", "checkoutId", reader)
        }
        2 -> {
          // Null values are rejected for each key as it is read, so a JSON null never reaches the
          // missing-property checks below.
          fingerprintSessionId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fingerprintSessionId", "fingerprintSessionId",
              reader)
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its variable null, and the first one missing, in this
    // order, is the one reported.
    if (prime == null) {
      throw Util.missingProperty("prime", "prime", reader)
    }
    if (checkoutId == null) {
      throw Util.missingProperty("checkoutId", "checkoutId", reader)
    }
    if (fingerprintSessionId == null) {
      throw Util.missingProperty("fingerprintSessionId", "fingerprintSessionId",
          reader)
    }
    return MyTripCreditCardPreparationRequestBody(
        prime = prime,
        checkoutId = checkoutId,
        fingerprintSessionId = fingerprintSessionId
    )
  }

  override fun toJson(writer: JsonWriter, value: MyTripCreditCardPreparationRequestBody?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("prime")
    stringAdapter.toJson(writer, value.prime)
    writer.name("checkoutId")
    stringAdapter.toJson(writer, value.checkoutId)
    writer.name("fingerprintSessionId")
    stringAdapter.toJson(writer, value.fingerprintSessionId)
    writer.endObject()
  }
}
