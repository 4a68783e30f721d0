/*
 * Reads and writes a Corporate as a JSON object whose only key is "code", which must be a non-null
 * string. fromJson walks the object's keys, skips any it doesn't know, and builds the Corporate
 * only after endObject, so every failure surfaces as an exception rather than as a partial result.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class CorporateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Corporate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  public override fun toJson(writer: JsonWriter, `value`: Corporate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Corporate").append(')') }

  /**
   * If "code" appears twice the later value wins; {"code": null} fails through unexpectedNull,
   * while {} fails through missingProperty.
   */
  public override fun fromJson(reader: JsonReader): Corporate {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Corporate(
        code = code
            ?: throw Util.missingProperty("code", "code", reader)
    )
  }
}
