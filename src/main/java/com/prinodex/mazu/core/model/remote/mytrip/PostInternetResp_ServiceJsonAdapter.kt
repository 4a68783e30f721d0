/*
 * Converts PostInternetResp.Service to and from a flat JSON object of four string fields, writing
 * them in a fixed order and reading them in any order. One String adapter serves all four fields,
 * and each must appear with a non-null value or reading throws.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
/**
 * @see com.prinodex.mazu.core.model.remote.mytrip.PostInternetResp.Service
 */
@Suppress("unused")
class PostInternetResp_ServiceJsonAdapter(moshi: Moshi) : JsonAdapter<PostInternetResp.Service>() {
  /**
   * Positions here are the branch numbers matched in fromJson, so reordering the names means
   * renumbering the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flightId", "serviceId", "serviceName", "travelerId")

  /**
   * The flightId argument only labels Moshi's lookup error messages; the same adapter is reused
   * for every field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "flightId")

  override fun toJson(writer: JsonWriter, value: PostInternetResp.Service?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightId")
    stringAdapter.toJson(writer, value.flightId)
    writer.name("serviceId")
    stringAdapter.toJson(writer, value.serviceId)
    writer.name("serviceName")
    stringAdapter.toJson(writer, value.serviceName)
    writer.name("travelerId")
    stringAdapter.toJson(writer, value.travelerId)
    writer.endObject()
  }

  /**
   * Fields start null so the end can tell which keys never arrived; a repeated key keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): PostInternetResp.Service {
    var flightId: String? = null
    var serviceId: String? = null
    var serviceName: String? = null
    var travelerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flightId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightId",
            "flightId", reader)
        1 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
            "serviceId", reader)
        2 -> serviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "serviceName", "serviceName", reader)
        3 -> travelerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelerId",
            "travelerId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name, even when an unknown key
          // holds a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so when several keys are missing the error names the first,
    // for example flightId before travelerId.
    return PostInternetResp.Service(
        flightId = flightId ?: throw Util.missingProperty("flightId", "flightId", reader),
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        serviceName = serviceName ?: throw Util.missingProperty("serviceName", "serviceName", reader),
        travelerId = travelerId ?: throw Util.missingProperty("travelerId", "travelerId", reader)
      )
  }

  /**
   * Capacity 46 is 21 for the prefix, 24 for the nested class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PostInternetResp.Service").append(')')
    }
}
