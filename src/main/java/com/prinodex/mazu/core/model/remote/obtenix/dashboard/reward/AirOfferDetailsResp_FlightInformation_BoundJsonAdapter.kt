/*
 * Converts one bound, made of a list of flights and a direct flag, between JSON and its model,
 * resolving a List<Flight> adapter and a Boolean adapter from Moshi in the constructor. The keys
 * "flights" and "isDirect" map to indexes 0 and 1, anything else is skipped, and an absent key
 * leaves its property null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp.FlightInformation.Bound
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp.FlightInformation.Bound.Flight

class AirOfferDetailsResp_FlightInformation_BoundJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Bound>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flights",
      "isDirect")

  private val nullableListOfFlightAdapter:
      JsonAdapter<List<AirOfferDetailsResp.FlightInformation.Bound.Flight>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AirOfferDetailsResp.FlightInformation.Bound.Flight::class.java), emptySet(), "flights")

  /**
   * The boxed java.lang.Boolean class is requested so that the adapter can accept and return null,
   * matching the nullable Kotlin property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirect")

  /**
   * 65 is the exact length of the built string: 21 + 43 + 1.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.FlightInformation.Bound")
          .append(')')
  }

  override fun fromJson(reader: JsonReader): Bound {
    var flights: List<Flight>? = null
    // Null here means the key was missing or held JSON null, which is kept distinct from false and
    // passed to the constructor unchanged.
    var isDirect: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flights = nullableListOfFlightAdapter.fromJson(reader)
        1 -> isDirect = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AirOfferDetailsResp.FlightInformation.Bound(
        flights = flights,
        isDirect = isDirect,
    )
  }

  override fun toJson(writer: JsonWriter, value: Bound?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flights")
    nullableListOfFlightAdapter.toJson(writer, value.flights)
    writer.name("isDirect")
    // A null isDirect is handed to the Boolean adapter like any other value; whether it appears in
    // the output depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value.isDirect)
    writer.endObject()
  }
}
