/*
 * Converts CheapestAirOfferRequest.Bound to and from a JSON object with an int boundId and a
 * flights array. Reading walks the object key by key, fills one local per known key and skips
 * unknown keys. It builds the Bound only after the closing brace, so both keys are required
 * whatever their order. Writing emits both keys in a fixed order. Each element of the flights
 * array goes through the Flight adapter obtained from moshi.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheapestAirOfferRequest_BoundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheapestAirOfferRequest.Bound>() {
  /**
   * selectName returns 0 for boundId and 1 for flights, matching the when branches below, so the
   * order of this list matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("boundId", "flights")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "boundId")

  private val listOfFlightAdapter: JsonAdapter<List<CheapestAirOfferRequest.Flight>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CheapestAirOfferRequest.Flight::class.java), emptySet(), "flights")

  override fun toJson(writer: JsonWriter, value_: CheapestAirOfferRequest.Bound?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boundId")
    intAdapter.toJson(writer, value_.boundId)
    writer.name("flights")
    listOfFlightAdapter.toJson(writer, value_.flights)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("CheapestAirOfferRequest.Bound").append(')')
  }

  override fun fromJson(reader: JsonReader): CheapestAirOfferRequest.Bound {
    var boundId: Int? = null
    var flights: List<CheapestAirOfferRequest.Flight>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> boundId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boundId",
            "boundId", reader)
        1 -> flights = listOfFlightAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flights", "flights", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after the whole object has been read.
    return CheapestAirOfferRequest.Bound(
        boundId = boundId ?: throw Util.missingProperty("boundId", "boundId", reader),
        flights = flights ?: throw Util.missingProperty("flights", "flights", reader)
    )
  }
}
