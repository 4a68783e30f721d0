/*
 * Converts a Region.Entity.MvcData to and from a JSON object with a single ViewName string,
 * exposed as viewName.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CMSNotificationResp_Region_Entity_MvcDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CMSNotificationResp.Region.Entity.MvcData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ViewName")

  /**
   * The "viewName" argument only labels the property in Moshi's error messages. The JSON key that
   * is read comes from options.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "viewName")

  /**
   * 63 = 21 prefix characters + 41 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("CMSNotificationResp.Region.Entity.MvcData").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): CMSNotificationResp.Region.Entity.MvcData {
    var viewName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> viewName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An empty object {} passes through the loop untouched and produces an MvcData whose viewName
    // is null.
    reader.endObject()
    return CMSNotificationResp.Region.Entity.MvcData(
        viewName = viewName,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CMSNotificationResp.Region.Entity.MvcData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ViewName")
    nullableStringAdapter.toJson(writer, value_.viewName)
    writer.endObject()
  }
}
