/*
 * Converts PostInternetResp to and from a JSON object with a single services array, passing each
 * element to the adapter Moshi resolves for Service. Reading accepts unknown keys and any key
 * order, but services must be present and non-null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
/**
 * @see com.prinodex.mazu.core.model.remote.mytrip.PostInternetResp
 */
@Suppress("unused")
class PostInternetRespJsonAdapter(moshi: Moshi) : JsonAdapter<PostInternetResp>() {
  /**
   * Index 0 from selectName below maps to services, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("services")

  private val listOfServiceAdapter: JsonAdapter<List<PostInternetResp.Service>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PostInternetResp.Service::class.java), emptySet(), "services")

  override fun toJson(writer: JsonWriter, value: PostInternetResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("services")
    listOfServiceAdapter.toJson(writer, value.services)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PostInternetResp {
    var services: List<PostInternetResp.Service>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated services key overwrites the earlier list; an explicit JSON null fails here,
        // while an absent key fails at construction below.
        0 -> services = listOfServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "services", "services", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostInternetResp(
        services = services ?: throw Util.missingProperty("services", "services", reader)
      )
  }

  /**
   * Capacity 38 fits the output exactly: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PostInternetResp").append(')')
    }
}
