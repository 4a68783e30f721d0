/*
 * Converts ReaderAuthReqBody to and from a JSON object with the keys orderId, lastName and
 * firstName, using one shared String adapter for all three. Writing emits the three keys in a
 * fixed order. Reading accepts the keys in any order and skips unknown ones. It fails if any of
 * the three is null or absent, so a partial object never yields an instance.
 */
package com.prinodex.mazu.core.model.remote.mytrip.reader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
public class ReaderAuthReqBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReaderAuthReqBody>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is orderId, 1 is lastName and
   * 2 is firstName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "lastName",
      "firstName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  /**
   * A null value is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ReaderAuthReqBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ReaderAuthReqBody {
    reader.beginObject()
    var orderId: String? = null
    var lastName: String? = null
    var firstName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once, and a repeated key overwrites the earlier
        // value.
        0 -> orderId = stringAdapter.fromJson(reader)
			            ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        1 -> lastName = stringAdapter.fromJson(reader)
			            ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        2 -> firstName = stringAdapter.fromJson(reader)
			            ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that was never seen is still null here and raises a missing-property error.
    return ReaderAuthReqBody(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader)
    )
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReaderAuthReqBody").append(')')
    }
}
