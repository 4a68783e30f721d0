/*
 * Converts FirstClassAuthRequestBody to and from a JSON object with the keys orderToken, orderId,
 * lastName and firstName. Reading fills four nullable locals key by key, in any order, and builds
 * the object only once every key has been seen. Writing emits all four keys in a fixed order
 * through one shared String adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip.firstclass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(FirstClassAuthRequestBody)
 * ```
 */
class FirstClassAuthRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirstClassAuthRequestBody>() {
  /**
   * selectName returns a key's index in this list, so cases 0 to 3 in fromJson must keep this
   * order; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderToken", "orderId", "lastName",
      "firstName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "orderToken")

  /**
   * Capacity 47 is the exact length: 21 characters for "GeneratedJsonAdapter(", 25 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(")
    append("FirstClassAuthRequestBody")
    append(')')
  }

  override fun fromJson(reader: JsonReader): FirstClassAuthRequestBody {
    var orderToken: String? = null
    var orderId: String? = null
    var lastName: String? = null
    var firstName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four keys throws at once; a repeated key overwrites
        // the earlier value.
        0 -> orderToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderToken",
            "orderToken", reader)
        1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
            reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        3 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here, so a partial body is rejected only
    // after the whole object has been consumed.
    return FirstClassAuthRequestBody(
        orderToken = orderToken ?: throw Util.missingProperty("orderToken", "orderToken", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: FirstClassAuthRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderToken")
    stringAdapter.toJson(writer, value_.orderToken)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.endObject()
  }
}
