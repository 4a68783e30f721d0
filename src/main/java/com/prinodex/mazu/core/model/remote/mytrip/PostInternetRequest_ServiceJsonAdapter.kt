/*
 * Reads and writes one requested service entry, which must carry flightId, serviceId and
 * travelerId as strings. fromJson fills three locals from a single string adapter. It rejects an
 * explicit null as soon as it is read, but a missing key only after the whole object is consumed.
 * toJson writes the three keys back in order. No default values are involved, so every key must be
 * in the input.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
@Suppress("ConvertObjectLiteralToLambda")
class PostInternetRequest_ServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostInternetRequest.Service>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flightId", "serviceId",
      "travelerId")

  /**
   * One non-null string adapter serves all three keys.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "flightId")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PostInternetRequest.Service").append(')') }

  override fun fromJson(reader: JsonReader): PostInternetRequest.Service {
    var flightId: String? = null
    var serviceId: String? = null
    var travelerId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value after its
      // own null check.
      when (reader.selectName(options)) {
        0 -> {
          flightId = stringAdapter.fromJson(reader)
          if (flightId == null) {
            throw Util.unexpectedNull("flightId", "flightId", reader)
          }
        }
        1 -> {
          serviceId = stringAdapter.fromJson(reader)
          if (serviceId == null) {
            throw Util.unexpectedNull("serviceId", "serviceId", reader)
          }
        }
        2 -> {
          travelerId = stringAdapter.fromJson(reader)
          if (travelerId == null) {
            throw Util.unexpectedNull("travelerId", "travelerId", reader)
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
    // The checks run in property order, so if both flightId and travelerId are absent the error
    // names flightId.
    return PostInternetRequest.Service(
        flightId = flightId ?: throw Util.missingProperty("flightId", "flightId", reader),
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        travelerId = travelerId ?: throw Util.missingProperty("travelerId", "travelerId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostInternetRequest.Service?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightId")
    stringAdapter.toJson(writer, value.flightId)
    writer.name("serviceId")
    stringAdapter.toJson(writer, value.serviceId)
    writer.name("travelerId")
    stringAdapter.toJson(writer, value.travelerId)
    writer.endObject()
  }
}
