/*
 * Maps MilesCalculatorResp.MilesInfo.Distance to and from a JSON object whose only recognized key,
 * value, holds an optional integer. The integer is handled by a Moshi adapter obtained at
 * construction.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MilesCalculatorResp_MilesInfo_DistanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MilesCalculatorResp.MilesInfo.Distance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * javaObjectType requests the boxed Integer type rather than primitive int, which matches the
   * nullable Int? field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(")
      .append("MilesCalculatorResp.MilesInfo.Distance").append(')') }

  override fun fromJson(reader: JsonReader): MilesCalculatorResp.MilesInfo.Distance {
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"value":1200,"unit":"km"}, value becomes 1200 and unit is skipped; an empty object {}
      // gives a Distance whose value is null.
      when (reader.selectName(options)) {
        0 -> value = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MilesCalculatorResp.MilesInfo.Distance(
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: MilesCalculatorResp.MilesInfo.Distance?) {
    // Only the Distance itself must be non-null; a null value field is still handed to the integer
    // adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
