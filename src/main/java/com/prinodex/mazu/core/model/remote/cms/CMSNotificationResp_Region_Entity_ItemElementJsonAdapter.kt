/*
 * Converts an ItemElement to and from a JSON object with the keys Headline, Link, Text, Selected
 * and Price. Reading fills five local nullable slots by matching each key against the options
 * table, and builds the element only after the object closes. Writing emits the same five keys in
 * that fixed order. The nested Link and Text values and the scalar fields go through adapters
 * fetched once from the Moshi instance at construction.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.cms.CMSNotificationResp.Region.Entity.ItemElement

public class CMSNotificationResp_Region_Entity_ItemElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemElement>() {
  /**
   * selectName returns the position in this list, so the order here sets the branch numbers in
   * fromJson; Price is 4 and ends up in type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Headline", "Link", "Text",
      "Selected", "Price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "headline")

  private val nullableLinkAdapter: JsonAdapter<ItemElement.Link?> =
      moshi.adapter<ItemElement.Link?>(ItemElement.Link::class.java, emptySet(), "link")

  private val nullableTextAdapter: JsonAdapter<ItemElement.Text?> =
      moshi.adapter<ItemElement.Text?>(ItemElement.Text::class.java, emptySet(), "text")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null or a missing Price leaves type null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "type")

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("CMSNotificationResp.Region.Entity.ItemElement").append(')')
    }

  public override fun fromJson(reader: JsonReader): ItemElement {
    var headline: String? = null
    var link: ItemElement.Link? = null
    var text: ItemElement.Text? = null
    var selected: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableLinkAdapter.fromJson(reader)
        2 -> text = nullableTextAdapter.fromJson(reader)
        // Selected uses the same String adapter as Headline, so its value is read as a JSON string
        // or null, not as a boolean. A repeated key overwrites the earlier value.
        3 -> selected = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItemElement(
        headline = headline,
        link = link,
        text = text,
        isSelected = selected,
        type = type,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ItemElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("Link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.name("Text")
    nullableTextAdapter.toJson(writer, value_.text)
    writer.name("Selected")
    nullableStringAdapter.toJson(writer, value_.isSelected)
    writer.name("Price")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
