/*
 * Converts ReaderAuthResp to and from JSON with the keys token and serviceEndAt, passing both
 * through one nullable String adapter. Unlike ReaderAuthReqBodyJsonAdapter, nothing here is
 * required. Absent keys and JSON nulls both produce null fields, and unknown keys are skipped.
 */
package com.prinodex.mazu.core.model.remote.mytrip.reader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReaderAuthRespJsonAdapter(moshi: Moshi) : JsonAdapter<ReaderAuthResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "serviceEndAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  public override fun toJson(writer: JsonWriter, value_: ReaderAuthResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    // A null field is written as a JSON null, and the writer's serializeNulls setting decides
    // whether the key is kept.
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("serviceEndAt")
    nullableStringAdapter.toJson(writer, value_.serviceEndAt)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ReaderAuthResp {
    reader.beginObject()
    var token: String? = null
    var serviceEndAt: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> token = nullableStringAdapter.fromJson(reader)
        1 -> serviceEndAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReaderAuthResp(
        token = token,
        serviceEndAt = serviceEndAt
    )
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReaderAuthResp").append(')')
    }
}
