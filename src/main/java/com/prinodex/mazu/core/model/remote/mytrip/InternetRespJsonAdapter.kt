/*
 * Reads and writes an InternetResp as a JSON object keyed by "internet", passing the array to a
 * Moshi List<InternetResp.Internet> adapter that handles each element. Unknown keys are skipped,
 * and a repeated "internet" key overwrites the earlier value. The response is built only after
 * endObject, so an absent key fails once the whole object has been consumed.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
@kotlin.OptIn(ExperimentalStdlibApi::class)
class InternetRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternetResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("internet")

  private val listOfInternetAdapter: JsonAdapter<List<InternetResp.Internet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InternetResp.Internet::class.java),
      emptySet(), "internet")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InternetResp").append(')') }

  override fun fromJson(reader: JsonReader): InternetResp {
    var internet: List<InternetResp.Internet>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the list adapter means the JSON value was null, and it is rejected here, so
        // the later missing-property check fires only when the key never appeared.
        0 -> internet = listOfInternetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internet", "internet", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternetResp(
        internet = internet ?: throw Util.missingProperty("internet", "internet", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InternetResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("internet")
    listOfInternetAdapter.toJson(writer, value_.internet)
    writer.endObject()
  }
}
