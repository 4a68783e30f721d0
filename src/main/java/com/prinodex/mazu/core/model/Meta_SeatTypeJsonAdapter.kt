/*
 * Reads and writes Meta.SeatType as a JSON object with the string keys "code", "description" and
 * "name". Unlike the mask-based adapters, this one always calls the constructor with all three
 * named arguments, so a missing key becomes null rather than a declared default. No reflective
 * constructor is used, and there is no cached state besides the delegate adapter.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Meta_SeatTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.SeatType>() {
  /**
   * selectName indexes 0, 1 and 2 follow this order and pick the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Meta.SeatType").append(')')
  }

  public override fun fromJson(reader: JsonReader): Meta.SeatType {
      var code: String? = null
      var description: String? = null
      var name: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A repeated key overwrites the earlier value; an explicit JSON null and an absent key
          // both end as null.
          0 -> code = nullableStringAdapter.fromJson(reader)
          1 -> description = nullableStringAdapter.fromJson(reader)
          2 -> name = nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return Meta.SeatType(
        code = code,
        description = description,
        name = name
      )
  }

  public override fun toJson(writer: JsonWriter, value_: Meta.SeatType?) {
      // A null object throws here; wrap the adapter with nullSafe to accept one.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      nullableStringAdapter.toJson(writer, value_.code)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }
}
