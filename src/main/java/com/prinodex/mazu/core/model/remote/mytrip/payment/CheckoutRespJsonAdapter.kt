/*
 * Converts CheckoutResp to and from a JSON object with two required strings, id and expireAt.
 * fromJson reads them in any order, skips unknown names, and throws on a null or missing value.
 * toJson writes id then expireAt. expireAt is kept as raw text; no date parsing happens here.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CheckoutRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "expireAt")

  /**
   * One string adapter serves both id and expireAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CheckoutResp").append(')') }

  public override fun fromJson(reader: JsonReader): CheckoutResp {
    var id: String? = null
    var expireAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName maps id to 0, expireAt to 1 and anything else to -1.
      when (reader.selectName(options)) {
        // A JSON null fails here at once, before the missing-property checks run.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> expireAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("expireAt",
            "expireAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked before expireAt, so if both are missing the error names id.
    return CheckoutResp(
        id = id ?: throw missingProperty("id", "id", reader),
        expireAt = expireAt ?: throw missingProperty("expireAt", "expireAt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CheckoutResp?) {
    // Null values are rejected; callers need the nullSafe wrapper to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("expireAt")
    stringAdapter.toJson(writer, value.expireAt)
    writer.endObject()
  }
}
