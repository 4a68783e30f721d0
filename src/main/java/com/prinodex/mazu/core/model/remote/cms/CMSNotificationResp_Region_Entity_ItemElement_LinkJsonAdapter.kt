/*
 * Converts an ItemElement.Link to and from a JSON object with one key, Url, whose string becomes
 * url.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CMSNotificationResp_Region_Entity_ItemElement_LinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CMSNotificationResp.Region.Entity.ItemElement.Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  /**
   * The capacity of 72 is the exact length: 21 for the prefix, 50 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("CMSNotificationResp.Region.Entity.ItemElement.Link").append(')')
    }

  public override fun fromJson(reader: JsonReader): CMSNotificationResp.Region.Entity.ItemElement.Link {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped with its value so the loop stays in step. If Url never
          // appears, url stays null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CMSNotificationResp.Region.Entity.ItemElement.Link(
        url = url,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CMSNotificationResp.Region.Entity.ItemElement.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Url is always named here. When url is null, Moshi's writer keeps or drops the pair according
    // to its serializeNulls setting.
    writer.name("Url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
