/*
 * Converts an ItemElement.Text to and from a JSON object holding one Fragments array. The list
 * adapter is built from a parameterized List<Fragment> type. Each array element is therefore read
 * and written by the Fragment adapter that the Moshi instance supplies, and this class handles
 * only the surrounding object.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CMSNotificationResp_Region_Entity_ItemElement_TextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CMSNotificationResp.Region.Entity.ItemElement.Text>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Fragments")

  /**
   * Because the list type is requested as nullable, a JSON null for Fragments gives null, while an
   * empty array gives an empty list.
   */
  private val nullableListOfFragmentAdapter:
      JsonAdapter<List<CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment>?> =
      moshi.adapter<List<CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment>?>(Types.newParameterizedType(List::class.java, CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment::class.java),
      emptySet(), "fragments")

  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("CMSNotificationResp.Region.Entity.ItemElement.Text").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): CMSNotificationResp.Region.Entity.ItemElement.Text {
    var fragments: List<CMSNotificationResp.Region.Entity.ItemElement.Text.Fragment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fragments = nullableListOfFragmentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader just past this object for the
    // caller that embeds it.
    reader.endObject()
    return CMSNotificationResp.Region.Entity.ItemElement.Text(
        fragments = fragments,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CMSNotificationResp.Region.Entity.ItemElement.Text?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Fragments")
    nullableListOfFragmentAdapter.toJson(writer, value_.fragments)
    writer.endObject()
  }
}
