/*
 * Reads and writes the FlightInformation object, whose only property is a list of bounds, by
 * delegating that list to an adapter Moshi resolves for List<Bound> in the constructor.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp.FlightInformation.Bound

class AirOfferDetailsResp_FlightInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AirOfferDetailsResp.FlightInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bounds")

  private val nullableListOfBoundAdapter:
      JsonAdapter<List<AirOfferDetailsResp.FlightInformation.Bound>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AirOfferDetailsResp.FlightInformation.Bound::class.java), emptySet(), "bounds")

  /**
   * 59 is the exact length of the result: 21 for the prefix, 37 for the dotted class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation").append(')')
  }

  override fun fromJson(reader: JsonReader): AirOfferDetailsResp.FlightInformation {
    // Stays null when "bounds" is absent or is JSON null, while an empty JSON array yields an
    // empty list rather than null.
    var bounds: List<Bound>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bounds = nullableListOfBoundAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key other than "bounds" is dropped with its whole value, so extra fields in the
          // response do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp.FlightInformation(
        bounds = bounds,
    )
  }

  override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.FlightInformation?) {
    // Throws instead of writing null, so a caller that may hold a null FlightInformation must wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bounds")
    nullableListOfBoundAdapter.toJson(writer, value.bounds)
    writer.endObject()
  }
}
