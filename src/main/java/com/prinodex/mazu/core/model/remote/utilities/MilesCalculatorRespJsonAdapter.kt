/*
 * Converts MilesCalculatorResp to and from a JSON object with one recognized key, milesInfo. The
 * nested value is read and written by the adapter that Moshi supplies for MilesInfo, obtained once
 * when this adapter is built.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MilesCalculatorRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MilesCalculatorResp>() {
  /**
   * The position of each name in this list is the index that selectName returns in fromJson, so
   * milesInfo matches branch 0 and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("milesInfo")

  private val nullableMilesInfoAdapter: JsonAdapter<MilesCalculatorResp.MilesInfo?> =
      moshi.adapter(MilesCalculatorResp.MilesInfo::class.java, emptySet(), "milesInfo")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MilesCalculatorResp").append(')') }

  override fun fromJson(reader: JsonReader): MilesCalculatorResp {
    var milesInfo: MilesCalculatorResp.MilesInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing milesInfo key leaves the field null rather than failing, and if the key appears
      // twice the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> milesInfo = nullableMilesInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MilesCalculatorResp(
        milesInfo = milesInfo
    )
  }

  override fun toJson(writer: JsonWriter, value: MilesCalculatorResp?) {
    // Only the top-level object must be non-null; a null milesInfo field is still passed on to the
    // nested adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("milesInfo")
    nullableMilesInfoAdapter.toJson(writer, value.milesInfo)
    writer.endObject()
  }
}
