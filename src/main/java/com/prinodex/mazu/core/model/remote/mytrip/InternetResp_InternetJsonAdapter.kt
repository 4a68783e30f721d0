/*
 * Reads and writes one InternetResp.Internet as a JSON object with the keys flightId, route and
 * services. Both strings use one String adapter, and services goes to a List<InternetResp.Service>
 * adapter from the same Moshi instance. fromJson accepts the keys in any order and collects each
 * into a nullable local. It checks all three after endObject in declaration order, so only the
 * first missing one is reported. toJson writes them in that fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
@kotlin.OptIn(ExperimentalStdlibApi::class)
class InternetResp_InternetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternetResp.Internet>() {
  /**
   * The positions here are the selectName results: flightId 0, route 1, services 2, and anything
   * else -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flightId", "route", "services")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flightId")

  private val listOfServiceAdapter: JsonAdapter<List<InternetResp.Service>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InternetResp.Service::class.java),
      emptySet(), "services")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InternetResp.Internet").append(')') }

  override fun fromJson(reader: JsonReader): InternetResp.Internet {
    var flightId: String? = null
    var route: String? = null
    var services: List<InternetResp.Service>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flightId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flightId", "flightId", reader)
        1 -> route = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("route", "route", reader)
        2 -> services = listOfServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services", "services", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"route":"R","flightId":"F","x":1}, selectName yields 1, 0, -1, so x and its value are
    // skipped and both strings are set, and the error thrown here names services.
    return InternetResp.Internet(
        flightId = flightId ?: throw Util.missingProperty("flightId", "flightId", reader),
        route = route ?: throw Util.missingProperty("route", "route", reader),
        services = services ?: throw Util.missingProperty("services", "services", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InternetResp.Internet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flightId")
    stringAdapter.toJson(writer, value_.flightId)
    writer.name("route")
    stringAdapter.toJson(writer, value_.route)
    writer.name("services")
    listOfServiceAdapter.toJson(writer, value_.services)
    writer.endObject()
  }
}
