/*
 * Converts PostInternetRequest to and from JSON, with services as its only key, which is required.
 * fromJson reads the list through a list-of-Service adapter from Moshi, which in turn relies on
 * the Service element adapter. toJson writes the list back under the same name.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
@Suppress("ConvertObjectLiteralToLambda")
class PostInternetRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostInternetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("services")

  private val listOfServiceAdapter: JsonAdapter<List<PostInternetRequest.Service>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, PostInternetRequest.Service::class.java), emptySet(),
      "services")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PostInternetRequest").append(')') }

  override fun fromJson(reader: JsonReader): PostInternetRequest {
    var services: List<PostInternetRequest.Service>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          services = listOfServiceAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails at once, naming the key and the reader
          // path, instead of producing a request with no list.
          if (services == null) {
            throw Util.unexpectedNull("services", "services", reader)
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
    return PostInternetRequest(
        services = services ?: throw Util.missingProperty("services", "services", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostInternetRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("services")
    listOfServiceAdapter.toJson(writer, value.services)
    writer.endObject()
  }
}
