/*
 * Converts the response wrapper to and from JSON. The single key, records, is matched through the
 * options table and its array is handed to a List adapter built from Moshi; any other key is
 * skipped. toJson throws on a null wrapper and otherwise writes only the records key.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class ItineraryOrderByObtenixRespJsonAdapter(moshi: Moshi) : JsonAdapter<ItineraryOrderByObtenixResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("records")

  /**
   * The parameterized List type keeps the element type at runtime, so each array entry is read as
   * ItineraryOrderByObtenixDetailResp.
   */
  private val nullableListOfItineraryOrderByObtenixDetailRespAdapter:
      JsonAdapter<List<ItineraryOrderByObtenixDetailResp>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ItineraryOrderByObtenixDetailResp::class.java),
      emptySet(),
      "records")

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ItineraryOrderByObtenixResp").append(')') }

  /**
   * A missing records key yields a wrapper whose records is null. If records appears twice, the
   * later array wins.
   */
  override fun fromJson(reader: JsonReader): ItineraryOrderByObtenixResp {
    var records: List<ItineraryOrderByObtenixDetailResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> records = nullableListOfItineraryOrderByObtenixDetailRespAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including any nested arrays or objects, so that
          // the next hasNext check starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItineraryOrderByObtenixResp(
        records = records
    )
  }

  /**
   * The records name is written whether or not the list is null. The list adapter decides how each
   * element, or a null list, appears in the output.
   */
  override fun toJson(writer: JsonWriter, value_: ItineraryOrderByObtenixResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    nullableListOfItineraryOrderByObtenixDetailRespAdapter.toJson(writer, value_.records)
    writer.endObject()
  }
}
