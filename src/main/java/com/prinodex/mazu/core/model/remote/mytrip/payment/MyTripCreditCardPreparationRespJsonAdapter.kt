/*
 * Reads and writes MyTripCreditCardPreparationResp as a JSON object with one required, non-null
 * key, encrypted3DSToken. Other keys are skipped, and a JSON null or a missing key throws.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class MyTripCreditCardPreparationRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyTripCreditCardPreparationResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("encrypted3DSToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encrypted3DSToken")

  /**
   * Capacity 53 is the 21-character prefix, the 31-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MyTripCreditCardPreparationResp").append(')')
  }

  override fun fromJson(reader: JsonReader): MyTripCreditCardPreparationResp {
    reader.beginObject()
    var encrypted3DSToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws unexpectedNull here, and a duplicate key keeps the last value read.
          encrypted3DSToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("encrypted3DSToken", "encrypted3DSToken", reader)
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when the object had no encrypted3DSToken key at all, including when the object is
    // empty.
    if (encrypted3DSToken == null) {
      throw Util.missingProperty("encrypted3DSToken", "encrypted3DSToken", reader)
    }
    return MyTripCreditCardPreparationResp(
        encrypted3DSToken = encrypted3DSToken
    )
  }

  override fun toJson(writer: JsonWriter, value: MyTripCreditCardPreparationResp?) {
    // Without a nullSafe wrapper, a null value is an error rather than JSON null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("encrypted3DSToken")
    stringAdapter.toJson(writer, value.encrypted3DSToken)
    writer.endObject()
  }
}
