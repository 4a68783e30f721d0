/*
 * Converts an ItemElement.Text.Fragment to and from a JSON object whose Html string is carried as
 * html.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CMSNotificationResp_Region_Entity_ItemElement_Text_FragmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Html")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "html")

  /**
   * 81 is the exact length: the 21-character prefix, the 59-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment {
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The markup is kept as a plain string and is not parsed here. If the Html key appears
        // twice, the last value wins.
        0 -> html = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment(
        html = html,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment?) {
    // Throwing on null keeps this adapter non-nullable. Callers that may hold a null Fragment need
    // the nullSafe wrapper, which writes the JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Html")
    nullableStringAdapter.toJson(writer, value_.html)
    writer.endObject()
  }
}
