/*
 * Converts CheapestAirOfferResp to and from a JSON object whose one key, airOfferId, may be null
 * or absent. Reading never fails on a missing key: the local stays null and is passed on as it is.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheapestAirOfferRespJsonAdapter(moshi: Moshi) : JsonAdapter<CheapestAirOfferResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("airOfferId")

  /**
   * Because this adapter is nullable, JSON null yields null instead of throwing as the request
   * adapters do.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "airOfferId")

  override fun toJson(writer: JsonWriter, value_: CheapestAirOfferResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("airOfferId")
    // Whether a null id writes "airOfferId":null or drops the key depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.airOfferId)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("CheapestAirOfferResp").append(')')
  }

  override fun fromJson(reader: JsonReader): CheapestAirOfferResp {
    var airOfferId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> airOfferId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheapestAirOfferResp(
        airOfferId = airOfferId
    )
  }
}
