/*
 * Converts InsuranceResp to and from a JSON object with one required string field, url. fromJson
 * reads names in any order, skips unknown names, and fails if url is null or absent. toJson writes
 * that single field.
 */
package com.prinodex.mazu.core.model.remote.mytrip.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class InsuranceRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InsuranceResp>() {
  /**
   * selectName returns 0 for url and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InsuranceResp").append(')') }

  public override fun fromJson(reader: JsonReader): InsuranceResp {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, before the missing-property check runs.
        0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If url never appeared it is still null here, so construction fails with a missing-property
    // error.
    return InsuranceResp(
        url = url ?: throw missingProperty("url", "url", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value: InsuranceResp?) {
    // Null values are rejected; callers need the nullSafe wrapper to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
