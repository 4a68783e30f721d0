/*
 * Maps MilesCalculatorResp.MilesInfo.RedeemMiles to and from a JSON object with a single optional
 * integer under the key value. It follows the same read loop and write order as the Distance
 * adapter, using its own Moshi integer adapter.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MilesCalculatorResp_MilesInfo_RedeemMilesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MilesCalculatorResp.MilesInfo.RedeemMiles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * The boxed Integer type is used so that the adapter's type lines up with the nullable Int?
   * field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(")
      .append("MilesCalculatorResp.MilesInfo.RedeemMiles").append(')') }

  override fun fromJson(reader: JsonReader): MilesCalculatorResp.MilesInfo.RedeemMiles {
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"value":35000}, RedeemMiles gets value 35000; any other key is skipped, and when
      // value is absent the field stays null.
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
    return MilesCalculatorResp.MilesInfo.RedeemMiles(
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: MilesCalculatorResp.MilesInfo.RedeemMiles?) {
    // Writing needs a non-null RedeemMiles, but its value field may be null and is passed through
    // unchanged.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
