/*
 * Reads and writes FareProduct JSON objects, using a MileageAccumulate adapter and a String
 * adapter that Moshi supplies at construction. Both properties are optional. fromJson leaves each
 * one null when its key is missing or null, skips unknown keys and builds the FareProduct after
 * the closing brace. toJson always writes both keys.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MultiCitySearchFlightResp_AirOffer_FareProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightResp.AirOffer.FareProduct>() {
  /**
   * Index 0 maps to mileageAccumulate and index 1 to mileageUpgrade in the fromJson branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mileageAccumulate",
      "mileageUpgrade")

  private val nullableMileageAccumulateAdapter: JsonAdapter<MultiCitySearchFlightResp.AirOffer.MileageAccumulate?> =
      moshi.adapter(MultiCitySearchFlightResp.AirOffer.MileageAccumulate::class.java, emptySet(),
      "mileageAccumulate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mileageUpgrade")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("MultiCitySearchFlightResp.AirOffer.FareProduct").append(')') }

  override fun
      fromJson(reader: JsonReader): MultiCitySearchFlightResp.AirOffer.FareProduct {
    var mileageAccumulate: MultiCitySearchFlightResp.AirOffer.MileageAccumulate? = null
    var mileageUpgrade: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mileageAccumulate = nullableMileageAccumulateAdapter.fromJson(reader)
        1 -> mileageUpgrade = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name without the value would leave the value to be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no required properties, so an empty object {} yields a FareProduct with both
    // fields null.
    return MultiCitySearchFlightResp.AirOffer.FareProduct(
        mileageAccumulate = mileageAccumulate,
        mileageUpgrade = mileageUpgrade
    )
  }

  override fun
      toJson(writer: JsonWriter, value_: MultiCitySearchFlightResp.AirOffer.FareProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still handed to the writer, and its serializeNulls setting decides whether
    // they are emitted.
    writer.beginObject()
    writer.name("mileageAccumulate")
    nullableMileageAccumulateAdapter.toJson(writer, value_.mileageAccumulate)
    writer.name("mileageUpgrade")
    nullableStringAdapter.toJson(writer, value_.mileageUpgrade)
    writer.endObject()
  }
}
