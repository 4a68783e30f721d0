/*
 * Reads and writes MilesCalculatorResp.MilesInfo as a JSON object with four optional keys: two
 * strings and two nested objects. Each key is handled by an adapter that Moshi supplies once, at
 * construction. Reading gathers whichever keys appear into local variables and builds the object
 * only after endObject. Writing hands every field to its adapter in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MilesCalculatorResp_MilesInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MilesCalculatorResp.MilesInfo>() {
  /**
   * Order matters: airlineCode is index 0, cabin 1, distance 2 and redeemMiles 3, matching the
   * when branches in fromJson, so reordering this list means changing those branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("airlineCode", "cabin",
      "distance", "redeemMiles")

  /**
   * A single adapter serves both string keys, airlineCode and cabin.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "airlineCode")

  private val nullableDistanceAdapter: JsonAdapter<MilesCalculatorResp.MilesInfo.Distance?> =
      moshi.adapter(MilesCalculatorResp.MilesInfo.Distance::class.java, emptySet(), "distance")

  private val nullableRedeemMilesAdapter: JsonAdapter<MilesCalculatorResp.MilesInfo.RedeemMiles?> =
      moshi.adapter(MilesCalculatorResp.MilesInfo.RedeemMiles::class.java, emptySet(),
      "redeemMiles")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MilesCalculatorResp.MilesInfo").append(')') }

  override fun fromJson(reader: JsonReader): MilesCalculatorResp.MilesInfo {
    var airlineCode: String? = null
    var cabin: String? = null
    var distance: MilesCalculatorResp.MilesInfo.Distance? = null
    var redeemMiles: MilesCalculatorResp.MilesInfo.RedeemMiles? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and any absent key stays null; for example {"cabin":"Y"}
      // yields a MilesInfo with only cabin set and the other three fields null.
      when (reader.selectName(options)) {
        0 -> airlineCode = nullableStringAdapter.fromJson(reader)
        1 -> cabin = nullableStringAdapter.fromJson(reader)
        2 -> distance = nullableDistanceAdapter.fromJson(reader)
        3 -> redeemMiles = nullableRedeemMilesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so an
          // unknown key does not throw the loop off the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MilesCalculatorResp.MilesInfo(
        airlineCode = airlineCode,
        cabin = cabin,
        distance = distance,
        redeemMiles = redeemMiles
    )
  }

  override fun toJson(writer: JsonWriter, value: MilesCalculatorResp.MilesInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as the options list, null ones included, each through
    // its own adapter.
    writer.beginObject()
    writer.name("airlineCode")
    nullableStringAdapter.toJson(writer, value.airlineCode)
    writer.name("cabin")
    nullableStringAdapter.toJson(writer, value.cabin)
    writer.name("distance")
    nullableDistanceAdapter.toJson(writer, value.distance)
    writer.name("redeemMiles")
    nullableRedeemMilesAdapter.toJson(writer, value.redeemMiles)
    writer.endObject()
  }
}
